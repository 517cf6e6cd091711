package app.createcv.dialogs;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shared stateless factory. It builds one EducationViewHolder around each row View it is given.
 */
public final class ViewHolderFactory2 extends FunctionReferenceImpl implements Function1 {
    public static final ViewHolderFactory2 INSTANCE = new ViewHolderFactory2();

    public ViewHolderFactory2() {
        super(1, EducationViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        View view = (View) value;
        return new EducationViewHolder(view);
    }
}
