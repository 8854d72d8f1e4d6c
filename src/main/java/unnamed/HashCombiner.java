/*
 * Adds the LiveData's hash to hashCode and multiplies by seed, wrapping on overflow.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class HashCombiner {
    public static final int combineHash(MutableLiveData _this, int hashCode, int seed) {
        return (_this.hashCode() + hashCode) * seed;
    }
}
