// Stand-in for com.borax12.materialdaterangepicker.date.DatePickerDialog (Material Date Range
// Picker, not served here): a platform dialog fragment with a start and an end date picker.
// OK reports both dates to the listener; months are 0-based as in java.util.Calendar.
package com.borax12.materialdaterangepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth,
                int yearEnd, int monthOfYearEnd, int dayOfMonthEnd);
    }

    private OnDateSetListener callBack;
    /** year, month (0-based), day of the initial start and end dates. */
    private int[] start;
    private int[] end;
    private DatePicker startPicker;
    private DatePicker endPicker;

    public DatePickerDialog() {
    }

    /** Both pickers start at the given date. */
    public static DatePickerDialog newInstance(OnDateSetListener callBack, int year,
            int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.callBack = callBack;
        dialog.start = new int[] {year, monthOfYear, dayOfMonth};
        dialog.end = new int[] {year, monthOfYear, dayOfMonth};
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        if (start == null) {
            // Re-created by the system without newInstance: start from today.
            Calendar today = Calendar.getInstance();
            start = new int[] {today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH)};
            end = start.clone();
        }
        startPicker = new DatePicker(context);
        startPicker.updateDate(start[0], start[1], start[2]);
        endPicker = new DatePicker(context);
        endPicker.updateDate(end[0], end[1], end[2]);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(startPicker, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(endPicker, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ScrollView scroll = new ScrollView(context);
        scroll.addView(column);

        return new AlertDialog.Builder(context)
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, (d, which) -> notifyDateSet())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void notifyDateSet() {
        // A dialog restored by the system has no listener, so the choice goes nowhere.
        if (callBack != null) {
            callBack.onDateSet(this,
                    startPicker.getYear(), startPicker.getMonth(), startPicker.getDayOfMonth(),
                    endPicker.getYear(), endPicker.getMonth(), endPicker.getDayOfMonth());
        }
    }
}
