/*
 * Function reference to the CourseItemViewHolder constructor, which turns an inflated row view
 * into its holder. A single INSTANCE is shared because it keeps no state.
 */
package app.createcv.dialogs;

import android.view.View;

import unnamed.CourseItemViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CourseViewHolderFactory extends FunctionReferenceImpl implements Function1 {
    public static final CourseViewHolderFactory INSTANCE = new CourseViewHolderFactory();

    public CourseViewHolderFactory() {
        super(1, CourseItemViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object itemView) {
        View view = (View) itemView;
        // A null row view fails here, before the constructor runs.
        Intrinsics.checkNotNullParameter(view, "p1");
        return new CourseItemViewHolder(view);
    }
}
