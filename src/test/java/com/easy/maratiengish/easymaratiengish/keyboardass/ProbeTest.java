package com.easy.maratiengish.easymaratiengish.keyboardass;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.easy.maratiengish.easymaratiengish.TestTextActivity;
import com.most.easy.banglakeyboard2019.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Test
    public void probe() {
        TestTextActivity a = Robolectric.setupActivity(TestTextActivity.class);
        EditText et = a.findViewById(R.id.test_text);
        et.requestFocus();
        EditorInfo ei = new EditorInfo();
        InputConnection ic = et.onCreateInputConnection(ei);
        ei.packageName = a.getPackageName();
        MarthSoftKeyboardViewT s = Robolectric.buildService(MarthSoftKeyboardViewT.class).create().get();
        s.onCreateInputMethodInterface().startInput(ic, ei);
        System.out.println("started; evaluate=" + s.onEvaluateInputViewShown());
        s.showWindow(true);
        System.out.println("shown=" + s.isInputViewShown() + " kv=" + s.keyboardView + " lang=" + s.languageButton.getText());
        s.onKey('h', null); s.onKey('e', null);
        System.out.println("text=" + et.getText() + " comp=" + s.composingText + " adapter=" + s.suggestionsView.getAdapter().getItemCount());
    }
}
