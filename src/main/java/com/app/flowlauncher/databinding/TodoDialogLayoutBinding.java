package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.flowlauncher.R;

public abstract class TodoDialogLayoutBinding extends BareLayoutBinding {
    @NonNull public final Button saveBtn;
    @NonNull public final EditText todoEditText;

    protected TodoDialogLayoutBinding(DataBindingComponent bindingComponent, View root, Button saveBtn, EditText todoEditText) {
        super(bindingComponent, root);
        this.saveBtn = saveBtn; this.todoEditText = todoEditText;
    }

    @NonNull
    public static TodoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the caller attaches the returned root
        // itself, for example by returning it from a dialog's onCreateView.
        return ViewDataBinding.<TodoDialogLayoutBinding>inflateInternal(inflater, R.layout.todo_dialog_layout, null, false, DataBindingUtil.getDefaultComponent());
    }
}
