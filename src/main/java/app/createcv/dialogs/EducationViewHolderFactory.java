/*
 * Function object that turns an inflated row View into an EducationViewHolder. The shared INSTANCE
 * serves wherever a function from View to holder is expected.
 */
package app.createcv.dialogs;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EducationViewHolderFactory extends FunctionReferenceImpl implements Function1 {
    public static final EducationViewHolderFactory INSTANCE = new EducationViewHolderFactory();

    public EducationViewHolderFactory() {
        // Describes the target being referenced: one parameter, the EducationViewHolder
        // constructor, and its JVM signature taking a View.
        super(1, EducationViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object itemView) {
        View view = (View) itemView;
        return new EducationViewHolder(view);
    }
}
