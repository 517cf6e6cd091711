/*
 * Inflates the add-experience form, clears AppState.selectedExperience, and wires the close and
 * save buttons to ExperienceDialogClickListener. The checkbox writes "Present" into the end-date
 * field or clears it. The description button opens a nested AlertDialog whose text
 * DescriptionCallback appends to the RichTextView. Tapping either date field opens a
 * DatePickerDialog that writes the month and year. Views are reached through viewCache, which
 * onDestroyView clears.
 */
package app.createcv.dialogs;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.createcv.ContextExtensionsKt;
import app.pdf.AppState;
import app.ui.util.ViewUtils;

import com.alnoro.lib.RichTextView;
import com.cylazo.R;

import java.util.Calendar;
import java.util.HashMap;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExperienceDialogFragment extends DialogFragment {
  /**
   * Set to today's date before each picker opens, as the picker's start date. onDateSet writes the
   * picked date to the text field only, so it never updates them.
   */
  public int pickerYear;
  
  /**
   * Zero-based month, as returned for Calendar.MONTH.
   */
  public int pickerMonth;
  
  public int pickerDay;
  
  /**
   * Receives each saved Experience from the save handler; the constructor requires it to be
   * non-null.
   */
  public final ExperienceDialogListener listener;
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap hashMap = this.viewCache;
    if (hashMap != null)
      hashMap.clear();
  }
  
  public ExperienceDialogFragment(ExperienceDialogListener experienceDialogListener) {
    Intrinsics.checkNotNullParameter(experienceDialogListener, "experienceDialogListener");
    this.listener = experienceDialogListener;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    final View view = inflater.inflate(R.layout.dialog_add_experience, container, false);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    ((ImageView)view.findViewById(R.id.btnCloseAddExperienceDialog)).setOnClickListener(new ExperienceDialogClickListener(0, this));
    // Reset the shared selection state
    try {
      // Runs on every onCreateView, so the form always starts without a selected experience. Any
      // exception is ignored so that the view is still built.
      AppState.selectedExperience = null;
    } catch (Exception exception) {}
    ((CheckBox)view.findViewById(R.id.checkwid)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking writes "Present", which the save handler accepts as a non-empty end date.
        // Unchecking empties the field, so a date must be picked again.
        if (isChecked) {
          ((EditText)ExperienceDialogFragment.this.getCachedView(R.id.etExperienceEndDate)).setText("Present");
        } else {
          ((EditText)ExperienceDialogFragment.this.getCachedView(R.id.etExperienceEndDate)).setText("");
        }
      }
    });
    ((Button)view.findViewById(R.id.btn_add_expDesc)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        // The fragment supplies the dialog's context and, through DescriptionCallback, the
        // description view that receives the text.
        Fragment fragment = ExperienceDialogFragment.this;
        ExperienceDialogFragment.DescriptionCallback descriptionCallback = new ExperienceDialogFragment.DescriptionCallback();
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), R.style.inputdialog);
        builder.setTitle("Enter Description");
        EditText descriptionInput = new EditText(fragment.requireContext());
        descriptionInput.setHint("Enter descrption");
        descriptionInput.setInputType(InputType.TYPE_CLASS_TEXT);
        // The text class is given again with the multi-line flag, because setInputType does not
        // combine values.
        descriptionInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        builder.setView(descriptionInput);
        // The Done button's listener holds both the callback and this input field, which ties the
        // entered text to DescriptionCallback.
        EditTextConfirmListener confirmListener = new EditTextConfirmListener(descriptionCallback, descriptionInput);
        builder.setPositiveButton("Done", confirmListener);
        builder.show();
      }
    });
    ((EditText)view.findViewById(R.id.etExperienceStartDate)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ((EditText)view.findViewById(R.id.etExperienceStartDate)).setText("");
        Calendar now = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(now, "Calendar.getInstance()");
        ExperienceDialogFragment.this.pickerYear = now.get(Calendar.YEAR);
        ExperienceDialogFragment.this.pickerMonth = now.get(Calendar.MONTH);
        ExperienceDialogFragment.this.pickerDay = now.get(Calendar.DAY_OF_MONTH);
        (new DatePickerDialog(ExperienceDialogFragment.this.requireContext(), new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            Intrinsics.checkNotNullParameter(picker, "view1");
            // Only the month and year are kept, and the month is shifted from zero-based. For
            // example, picking 15 March 2021 arrives as month 2 and is written as the month number
            // 3, a slash, then 2021; the day is dropped.
            Intrinsics.checkNotNullExpressionValue(view, "view");
            ((EditText)view.findViewById(R.id.etExperienceStartDate)).setText(ViewUtils.newBuilderFrom("").append(month + 1).append("/").append(year).toString());
          }
        }, ExperienceDialogFragment.this.pickerYear, ExperienceDialogFragment.this.pickerMonth, ExperienceDialogFragment.this.pickerDay)).show();
      }
    });
    ((Button)view.findViewById(R.id.btnSaveExperience)).setOnClickListener(new ExperienceDialogClickListener(1, this));
    ((EditText)view.findViewById(R.id.etExperienceEndDate)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        // Same flow as the start date. It also overwrites "Present", even though the checkbox
        // stays checked.
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ((EditText)view.findViewById(R.id.etExperienceEndDate)).setText("");
        Calendar now = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(now, "Calendar.getInstance()");
        ExperienceDialogFragment.this.pickerYear = now.get(Calendar.YEAR);
        ExperienceDialogFragment.this.pickerMonth = now.get(Calendar.MONTH);
        ExperienceDialogFragment.this.pickerDay = now.get(Calendar.DAY_OF_MONTH);
        (new DatePickerDialog(ExperienceDialogFragment.this.requireContext(), new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            Intrinsics.checkNotNullParameter(picker, "view1");
            // Writes the end date in the same month/year form as the start date.
            Intrinsics.checkNotNullExpressionValue(view, "view");
            ((EditText)view.findViewById(R.id.etExperienceEndDate)).setText(ViewUtils.newBuilderFrom("").append(month + 1).append("/").append(year).toString());
          }
        }, ExperienceDialogFragment.this.pickerYear, ExperienceDialogFragment.this.pickerMonth, ExperienceDialogFragment.this.pickerDay)).show();
      }
    });
    return view;
  }
  
  /**
   * Null until the first lookup; it holds Integer id to View entries for the current view only.
   */
  public HashMap viewCache;

  // Looks up views inside the fragment's root view and caches them by id
  public View getCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      // While getView() is null, returns null and caches nothing, so a later call can retry.
      View parentView = getView();
      if (parentView == null) {
        return null;
      }
      // A missing id caches null and is looked up again on the next call.
      view = parentView.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  // Appends the text entered in the description dialog as a new line
  final class DescriptionCallback extends Lambda implements Function1 {
    DescriptionCallback() {
      // Arity 1: invoke takes the entered string.
      super(1);
    }
    
    @Override
    public Object invoke(Object value) {
      // Function1 passes an Object, so a non-String value would fail this cast before the null
      // check.
      String text = (String)value;
      // The text is run through ContextExtensionsKt.formatText and a newline is added, so each
      // Done appends one line after the existing description instead of replacing it.
      Intrinsics.checkNotNullParameter(text, "it");
      ((RichTextView)ExperienceDialogFragment.this.getCachedView(R.id.input_experience_description)).append(ContextExtensionsKt.formatText(text) + "\n");
      // Function1 must return a value, so Kotlin's Unit is returned.
      return Unit.INSTANCE;
    }
  }
}
