/*
 * Shared click listeners told apart by an integer kind; onClick returns at once for every kind, so
 * clicks on views using them do nothing.
 */
package unnamed;

import android.view.View;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Kind 0 matches case 0, while scheduleClick's kind 1 falls to the default branch.
     */
    public static final  ClickRouter ticketClick = new ClickRouter(0);
    public static final  ClickRouter scheduleClick = new ClickRouter(1);


    public final int $kind;

    public ClickRouter(int i) {
        this.$kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
