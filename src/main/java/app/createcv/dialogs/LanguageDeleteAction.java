package app.createcv.dialogs;

import android.widget.ImageView;

import androidx.appcompat.app.AlertController;

import com.cylazo.R;
import com.cylazo.UI.createcvscreen.fragments.LanguageFragment;

public final class LanguageDeleteAction extends q.n.b.k_2 implements q.n.a.q_2 {
    public final LanguageListAction owner;

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        d.b.a.g.c source = (d.b.a.g.c) obj;
        int intValue = ((Number) obj2).intValue();
        ImageView imageView = (ImageView) obj3;
        q.n.b.j_2.e(source, "$receiver");
        q.n.b.j_2.e(imageView, "view");
        LanguageFragment languageFragment = this.owner.owner.this$0;
        int i = LanguageFragment.DEFAULT_POSITION;
        k.b.c.g_2.a aVar = new k.b.c.g_2.a(languageFragment.s0(), R.style.DeleteAlertDialogStyle);
        AlertController.b bVar = aVar.a;
        bVar.d = "Delete Confirmation";
        bVar.f = "Do you want to delete this?";
        // The position is captured now and is used only when OK is clicked, so it must still point
        // at the same row then.
        LanguageDeleteClickListener languageDeleteClickListener = new LanguageDeleteClickListener(languageFragment, intValue);
        bVar.g = "OK";
        bVar.h = languageDeleteClickListener;
        LanguageCancelClickListener languageCancelClickListener = LanguageCancelClickListener.INSTANCE;
        bVar.i = "Cancel";
        bVar.j = languageCancelClickListener;
        aVar.c();
        return q.j_2.a;
    }

    public LanguageDeleteAction(LanguageListAction languageListAction) {
        super(3);
        this.owner = languageListAction;
    }
}
