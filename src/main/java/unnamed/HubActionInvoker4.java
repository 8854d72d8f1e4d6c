/*
 * Adapts a SignalR four-argument action to a call taking an untyped argument array, checking each
 * element against a Class fixed at construction.
 */
package unnamed;

import com.microsoft.signalr.Action4;
import com.microsoft.signalr.HubConnection;

import java.util.List;

/** Invokes a four-argument action, casting each argument to its expected type. */
public final class HubActionInvoker4 implements ActionInvoker {
    public final  com.microsoft.signalr.Action4 action;
    public final  Class arg0Type;
    public final  Class arg1Type;
    public final  Class arg2Type;
    public final  Class arg3Type;

    @Override
    public final void invoke(Object[] args) {
        List list = HubConnection.C;
        // Only the first four elements are read; a shorter array throws
        // ArrayIndexOutOfBoundsException, and a mismatched element throws ClassCastException
        // before the action runs, while null elements pass the cast.
        this.action.invoke(this.arg0Type.cast(args[0]), this.arg1Type.cast(args[1]), this.arg2Type.cast(args[2]), this.arg3Type.cast(args[3]));
    }

    public HubActionInvoker4(com.microsoft.signalr.Action4 action4, Class firstType, Class secondType, Class thirdType, Class fourthType) {
        this.action = action4;
        this.arg0Type = firstType;
        this.arg1Type = secondType;
        this.arg2Type = thirdType;
        this.arg3Type = fourthType;
    }

}
