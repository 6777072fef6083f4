/*
 * Kotlin no-argument callback that returns from the e-queue payment fragment to the queues graph.
 * Both id cases pop the back stack down to Queues_Graph and keep that destination itself. It then
 * returns Unit.INSTANCE, as Function0 requires.
 */
package app.equeue.payment;

import app.util.NavigationHelper;

import com.zensazo.smartcustoms.R;
import com.zensazo.smartcustoms.ui.fragments.e_queue_payment.EQueuePaymentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EQueuePaymentInvoker implements Function0<Unit>{
    public final EQueuePaymentFragment fragment;
    public final int id;

    public EQueuePaymentInvoker(EQueuePaymentFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        switch (id) {
            case 0:
                NavigationHelper.findNavController(fragment).popBackStack(R.id.Queues_Graph, false);
                break;
            default:
                NavigationHelper.findNavController(fragment).popBackStack(R.id.Queues_Graph, false);
        }
        return Unit.INSTANCE;
    }
}
