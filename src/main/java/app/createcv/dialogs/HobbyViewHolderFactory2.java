package app.createcv.dialogs;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a HobbyViewHolder from an inflated row view. It holds no state, so the single INSTANCE
 * can be shared.
 */
public final class HobbyViewHolderFactory2 extends FunctionReferenceImpl implements Function1 {
    public static final HobbyViewHolderFactory2 INSTANCE = new HobbyViewHolderFactory2();

    public HobbyViewHolderFactory2() {
        super(1, HobbyViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p1");
        return new HobbyViewHolder(view);
    }
}
