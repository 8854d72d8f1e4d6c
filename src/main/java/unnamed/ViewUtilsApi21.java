/*
 * Calls the API 21 View matrix methods directly, and if one throws NoSuchMethodError it clears
 * that method's static flag so later calls from any instance skip it and do nothing. Each of the
 * three methods has its own flag, all starting true.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class ViewUtilsApi21 extends ViewUtilsBase {

  /**
   * Shared by all instances; once set to false it is never set back to true in this class.
   */
  public static boolean animationMatrixSupported = true;

  @Override
  @SuppressLint("NewApi")
  public void setAnimationMatrix(@NonNull View view, @Nullable Matrix matrix) {
    if (animationMatrixSupported) {
      try {
        view.setAnimationMatrix(matrix);
      } catch (NoSuchMethodError e) {
        // After a failure the view keeps its current animation matrix and the call returns
        // normally, so callers get no signal.
        animationMatrixSupported = false;
      }
    }
  }

  public static boolean localMatrixSupported = true;

  @SuppressLint("NewApi")
  @Override
  public void transformMatrixToLocal(@NonNull View view, @NonNull Matrix matrix) {
    if (localMatrixSupported) {
      try {
        view.transformMatrixToLocal(matrix);
      } catch (NoSuchMethodError e) {
        // On failure the passed matrix is left as it was and no error reaches the caller.
        localMatrixSupported = false;
      }
    }
  }

  public static boolean globalMatrixSupported = true;

  @SuppressLint("NewApi")
  @Override
  public void transformMatrixToGlobal(@NonNull View view, @NonNull Matrix matrix) {
    if (globalMatrixSupported) {
      try {
        view.transformMatrixToGlobal(matrix);
      } catch (NoSuchMethodError e) {
        globalMatrixSupported = false;
      }
    }
  }
}
