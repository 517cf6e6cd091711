/*
 * Function reference to the SkillViewHolder constructor, which the adapter calls with each
 * inflated row view. The shared INSTANCE holds no state.
 */
package app.createcv.dialogs;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SkillViewHolderFactory extends FunctionReferenceImpl implements Function1 {
    public static final SkillViewHolderFactory INSTANCE = new SkillViewHolderFactory();

    public SkillViewHolderFactory() {
        super(1, SkillViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object itemView) {
        View view = (View) itemView;
        // A null view fails here, before any holder is built.
        Intrinsics.checkNotNullParameter(view, "p1");
        return new SkillViewHolder(view);
    }
}
