/*
 * Runnable that shows a text-input dialog over the ExperienceUpdate activity and passes the typed
 * text to a callback. run builds an AlertDialog with the inputdialog style, one EditText and a
 * single "Done" button. The callback is registered only on that button, so it runs only when Done
 * is pressed.
 */
package app.pdf;

import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.cylazo.Activities.ExperienceUpdate;
import com.cylazo.R;

import kotlin.jvm.functions.Function1;

public final class ExperienceUpdateDialogRunnable  implements Runnable {

    @Override
    public final void run() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.inputdialog);
        builder.setTitle("Enter Description");
        final EditText descriptionInput = new EditText(this.activity);
        descriptionInput.setHint("Enter descrption");
        descriptionInput.setInputType(InputType.TYPE_CLASS_TEXT);
        // The class combined with the multi-line flag lets the entry span several lines, and this
        // call replaces the type set on the line before.
        descriptionInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        builder.setView(descriptionInput);
        // Hands the entered text to the listener when "Done" is pressed
        DialogInterface.OnClickListener doneListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {

                // The text reaches the callback as a String, which may be empty, and the
                // callback's return value is ignored.
                listener.invoke(descriptionInput.getText().toString());
            }
        };
        builder.setPositiveButton("Done", doneListener);
        builder.show();
    }

    public ExperienceUpdateDialogRunnable(ExperienceUpdate activity, Function1 listener) {

        this.activity = activity;
        this.listener = listener;
    }

    public final ExperienceUpdate activity;
    public final Function1 listener;

}
