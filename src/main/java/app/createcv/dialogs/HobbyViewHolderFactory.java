/*
 * Function reference to the HobbyViewHolder constructor, which turns an inflated row view into a
 * holder. The single INSTANCE is shared because it keeps no state.
 */
package app.createcv.dialogs;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HobbyViewHolderFactory extends FunctionReferenceImpl implements Function1 {
    public static final HobbyViewHolderFactory INSTANCE = new HobbyViewHolderFactory();

    public HobbyViewHolderFactory() {
        super(1, HobbyViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object itemView) {
        View view = (View) itemView;
        // A null view is rejected here, before construction.
        Intrinsics.checkNotNullParameter(view, "p1");
        return new HobbyViewHolder(view);
    }
}
