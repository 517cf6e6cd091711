/*
 * Adapts the ExperienceItemViewHolder constructor into a one-argument function from a row View to
 * a new holder. One shared instance can then be handed to any code that takes a Function1.
 */
package app.createcv.dialogs;

import android.view.View;

import unnamed.ExperienceItemViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constructor reference that turns a View into an ExperienceItemViewHolder.
 */
public final class ExperienceViewHolderFactory extends FunctionReferenceImpl implements Function1
{
    public ExperienceViewHolderFactory() {
        super(1, ExperienceItemViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object itemView) {
        View view = (View) itemView;
        // A null row View fails this check, so no holder is built from it.
        Intrinsics.checkNotNullParameter(view, "p1");
        return new ExperienceItemViewHolder(view);
    }

    public static final ExperienceViewHolderFactory INSTANCE = new ExperienceViewHolderFactory();
}
