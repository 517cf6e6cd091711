package app.createcv.dialogs;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;

import app.createcv.ContextExtensionsKt;
import app.pdf.AppState;
import app.ui.util.ViewUtils;

import com.alnoro.lib.RichTextView;
import com.cylazo.R;

import java.util.Calendar;
import java.util.HashMap;

public final class ExperienceDialogFragment extends k.m.b.c {
  /**
   * Set to today's date before each picker opens. onDateSet's parameters shadow these fields, so a
   * picked date never updates them.
   */
  public int pickerYear;
  
  public int pickerMonth;
  
  public int pickerDay;
  
  public final ExperienceListener listener;
  
  @Override
  public void V() {
    super.V();
    HashMap hashMap = this.viewCache;
    if (hashMap != null)
      hashMap.clear();
  }
  
  public ExperienceDialogFragment(ExperienceListener experienceDialogListener) {
    q.n.b.j_2.e(experienceDialogListener, "experienceDialogListener");
    this.listener = experienceDialogListener;
  }
  
  @Override
  public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    q.n.b.j_2.e(inflater, "inflater");
    final View view = inflater.inflate(R.layout.dialog_add_experience, container, false);
    q.n.b.j_2.d(view, "view");
    ((ImageView)view.findViewById(R.id.btnCloseAddExperienceDialog)).setOnClickListener(new ExperienceDialogClickListener(0, this));
    // Reset the shared selection state
    try {
      // Any exception from this write is ignored, so view creation continues.
      AppState.selectedTemplate = null;
    } catch (Exception exception) {}
    ((CheckBox)view.findViewById(R.id.checkwid)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Checked writes the literal "Present" as end date, which the save check counts as filled.
        // Unchecking clears the field.
        if (b) {
          ((EditText)ExperienceDialogFragment.this.getCachedView(R.id.etExperienceEndDate)).setText("Present");
        } else {
          ((EditText)ExperienceDialogFragment.this.getCachedView(R.id.etExperienceEndDate)).setText("");
        }
      }
    });
    ((Button)view.findViewById(R.id.btn_add_expDesc)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        Fragment fragment = ExperienceDialogFragment.this;
        ExperienceDialogFragment.DescriptionCallback descriptionCallback = new ExperienceDialogFragment.DescriptionCallback();
        k.b.c.g_2.a builder = new k.b.c.g_2.a(fragment.s0(), R.style.inputdialog);
        builder.a.d = "Enter Description";
        EditText descriptionInput = new EditText(fragment.s0());
        descriptionInput.setHint("Enter descrption");
        descriptionInput.setInputType(1);
        // This replaces the input type set on the line above, because setInputType does not
        // combine values.
        descriptionInput.setInputType(131072);
        AlertController.b params = builder.a;
        params.n = descriptionInput;
        EditTextConfirmListener confirmListener = new EditTextConfirmListener(descriptionCallback, descriptionInput);
        params.g = "Done";
        params.h = confirmListener;
        // Each Done appends to the description field instead of replacing its text.
        builder.c();
      }
    });
    ((EditText)view.findViewById(R.id.etExperienceStartDate)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        q.n.b.j_2.d(view, "view");
        ((EditText)view.findViewById(R.id.etExperienceStartDate)).setText("");
        Calendar mcurrentTime = Calendar.getInstance();
        q.n.b.j_2.d(mcurrentTime, "Calendar.getInstance()");
        // The picker always opens at today's date, not at the previously chosen one.
        ExperienceDialogFragment.this.pickerYear = mcurrentTime.get(Calendar.YEAR);
        ExperienceDialogFragment.this.pickerMonth = mcurrentTime.get(Calendar.MONTH);
        ExperienceDialogFragment.this.pickerDay = mcurrentTime.get(Calendar.DAY_OF_MONTH);
        (new DatePickerDialog(ExperienceDialogFragment.this.s0(), new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker view1, int pickerYear, int pickerMonth, int pickerDay) {
            q.n.b.j_2.e(view1, "view1");
            q.n.b.j_2.d(view, "view");
            ((EditText)view.findViewById(R.id.etExperienceStartDate)).setText(ViewUtils.stringBuilderOf("").append(pickerMonth + 1).append("/").append(pickerYear).toString());
          }
        }, ExperienceDialogFragment.this.pickerYear, ExperienceDialogFragment.this.pickerMonth, ExperienceDialogFragment.this.pickerDay)).show();
      }
    });
    ((Button)view.findViewById(R.id.btnSaveExperience)).setOnClickListener(new ExperienceDialogClickListener(1, this));
    ((EditText)view.findViewById(R.id.etExperienceEndDate)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        q.n.b.j_2.d(view, "view");
        ((EditText)view.findViewById(R.id.etExperienceEndDate)).setText("");
        Calendar mcurrentTime = Calendar.getInstance();
        q.n.b.j_2.d(mcurrentTime, "Calendar.getInstance()");
        ExperienceDialogFragment.this.pickerYear = mcurrentTime.get(Calendar.YEAR);
        ExperienceDialogFragment.this.pickerMonth = mcurrentTime.get(Calendar.MONTH);
        ExperienceDialogFragment.this.pickerDay = mcurrentTime.get(Calendar.DAY_OF_MONTH);
        (new DatePickerDialog(ExperienceDialogFragment.this.s0(), new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker view1, int pickerYear, int pickerMonth, int pickerDay) {
            q.n.b.j_2.e(view1, "view1");
            q.n.b.j_2.d(view, "view");
            ((EditText)view.findViewById(R.id.etExperienceEndDate)).setText(ViewUtils.stringBuilderOf("").append(pickerMonth + 1).append("/").append(pickerYear).toString());
          }
        }, ExperienceDialogFragment.this.pickerYear, ExperienceDialogFragment.this.pickerMonth, ExperienceDialogFragment.this.pickerDay)).show();
      }
    });
    return view;
  }
  
  public HashMap viewCache;

  // Looks up views inside the fragment's root view and caches them by id
  public View getCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      // While J is null, returns null and caches nothing, so a later call can retry.
      View parentView = J;
      if (parentView == null) {
        return null;
      }
      view = parentView.findViewById(id);
      // A missing id caches null, which the next call treats as a miss and looks up again.
      viewCache.put(id, view);
    }
    return view;
  }

  // Appends the text entered in the description dialog as a new line
  final class DescriptionCallback extends q.n.b.k_2 implements q.n.a.l_2 {
    DescriptionCallback() {
      // Arity 1: g() takes the entered string.
      super(1);
    }
    
    @Override
    public Object g(Object p1) {
      String it = (String)p1;
      q.n.b.j_2.e(it, "it");
      ((RichTextView)ExperienceDialogFragment.this.getCachedView(R.id.input_experience_description)).append(ContextExtensionsKt.formatDescription(it) + "\n");
      return q.j_2.a;
    }
  }
}
