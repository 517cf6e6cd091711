/*
 * Turns an inflated row view into a LanguageItemViewHolder. The shared INSTANCE is stateless.
 */
package app.createcv.dialogs;

import android.view.View;

import app.items.LanguageItemViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a LanguageItemViewHolder for each row view; LanguageListAction pairs it with
 * LanguageItemBinder.
 */
public final class LanguageViewHolderFactory extends FunctionReferenceImpl implements Function1 {
    public static final LanguageViewHolderFactory INSTANCE = new LanguageViewHolderFactory();

    public LanguageViewHolderFactory() {
        // The arguments describe a one-argument reference to LanguageItemViewHolder's View
        // constructor for Kotlin reflection and equality. invoke does the construction itself.
        super(1, LanguageItemViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object itemView) {
        // A non-View argument throws ClassCastException, and a null view throws from the null
        // check before any holder is built.
        View view = (View) itemView;
        Intrinsics.checkNotNullParameter(view, "p1");
        return new LanguageItemViewHolder(view);
    }
}
