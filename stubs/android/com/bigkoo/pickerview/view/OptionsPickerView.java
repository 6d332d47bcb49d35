// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (not served here):
// one to three linked columns of options (the second column lists options2.get(row1), the third
// options3.get(row1).get(row2)), each item shown by its toString(). See BasePickerView for the panel.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private int option1;
    private int option2;
    private int option3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        // The selection goes back to the first rows here, while Android-PickerView keeps the rows
        // set by an earlier setSelectOptions and applies them to the new lists.
        option1 = 0;
        option2 = 0;
        option3 = 0;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
    }

    @Override
    protected void addColumns(LinearLayout columns) {
        final NumberPicker column1 = addColumn(columns);
        final NumberPicker column2 = options2Items != null ? addColumn(columns) : null;
        final NumberPicker column3 = options3Items != null ? addColumn(columns) : null;
        option1 = fill(column1, options1Items, option1, options.cyclic1);
        option2 = fill(column2, second(), option2, options.cyclic2);
        option3 = fill(column3, third(), option3, options.cyclic3);
        column1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                option1 = newVal;
                // Changing the first column sends the second and third columns back to row 0 here,
                // while by default the library keeps their rows, cut to the new list's last row.
                option2 = fill(column2, second(), 0, options.cyclic2);
                option3 = fill(column3, third(), 0, options.cyclic3);
            }
        });
        if (column2 != null) {
            column2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    option2 = newVal;
                    option3 = fill(column3, third(), 0, options.cyclic3);
                }
            });
        }
        if (column3 != null) {
            column3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    option3 = newVal;
                }
            });
        }
    }

    @Override
    protected void onSubmit(View submitView) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(option1, option2, option3, submitView);
        }
    }

    private List<T> second() {
        return options2Items != null && option1 < options2Items.size() ? options2Items.get(option1) : null;
    }

    private List<T> third() {
        return options3Items != null && option1 < options3Items.size() && option2 < options3Items.get(option1).size()
                ? options3Items.get(option1).get(option2) : null;
    }

    /** Shows the items in the column and selects the given row (kept in range); returns that row. */
    private static int fill(NumberPicker column, List<?> items, int selected, boolean cyclic) {
        if (column == null) {
            return 0;
        }
        int size = items == null ? 0 : items.size();
        String[] values = new String[Math.max(1, size)];
        values[0] = "";
        for (int i = 0; i < size; i++) {
            // Each item is shown by String.valueOf here, while the library shows getPickerViewText
            // for items that implement its IPickerViewData.
            values[i] = String.valueOf(items.get(i));
        }
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(values.length - 1);
        column.setDisplayedValues(values);
        int row = Math.max(0, Math.min(selected, values.length - 1));
        column.setValue(row);
        column.setWrapSelectorWheel(cyclic);
        return row;
    }
}
