/*
 * Two shared RxJava error consumers told apart by kind; accept returns without reading the
 * throwable, so errors handed to them are dropped.
 */
package unnamed;

import io.reactivex.functions.Consumer;


public final class PaymentErrorConsumer implements Consumer<Throwable> {
    public static final  PaymentErrorConsumer approveWithdrawalError = new PaymentErrorConsumer(0);
    public static final  PaymentErrorConsumer trueMoneyAuthCodeError = new PaymentErrorConsumer(1);


    public final int $kind;

    public PaymentErrorConsumer(int i) {
        this.$kind = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable throwable) {
        switch (this.$kind) {
            case 0:
                return;
            // Kind 1, trueMoneyAuthCodeError, lands here.
            default:
                return;
        }
    }
}
