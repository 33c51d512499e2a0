/*
 * Searches car brands as the user types. Each edit of the input sends a name query, and
 * BrandSearchCallback refills the list with the result, while SilentBrandErrorCallback drops
 * failures. Once the view exists, the input takes focus and, 500 ms later, ShowKeyboardTask opens
 * the soft keyboard and stores the input method manager here. The cancel button hides that
 * keyboard if it is showing and removes the fragment.
 */
package com.velvetor.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import com.velvetor.R;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.Brand;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class CarBrandSearchFragment extends BaseFragment implements TextWatcher, OnClickListener {

    /**
     * 输入框
     */
    EditText searchInput;

    /**
     * 品牌列表
     */
    ListView brandList;

    /**
     * 系统输入法管理器
     */
    InputMethodManager inputMethodManager;

    /**
     * 汽车品牌列表
     */
    List<Brand> brands = new ArrayList<Brand>();

    /**
     * 品牌列表适配器
     */
    CarBrandAdapter brandAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.car_brand_search, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.cancel).setOnClickListener(this);
        searchInput = (EditText) view.findViewById(R.id.editText);
        searchInput.addTextChangedListener(this);
        brandList = (ListView) view.findViewById(R.id.listView);
        searchInput.requestFocus();
        // 延时弹出软键盘
        new Timer().schedule(new ShowKeyboardTask(this), 500);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.cancel:
            // inputMethodManager stays null until the delayed keyboard task has run, so a cancel
            // within the first 500 ms skips hiding the keyboard.
            if (inputMethodManager != null && inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            // The fragment is removed directly in a new transaction, not popped from the back
            // stack.
            getFragmentManager().beginTransaction().remove(this).commit();
            break;

        default:
            break;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A request goes out on every change, including when the text becomes empty. The callback
        // holds the live Editable, so it tests the text as it stands when the reply arrives. All
        // requests are tagged with this fragment and are cancelled if it is destroyed first.
        addRequest(ApiRequests.carBrandsByName(s.toString(), new BrandSearchCallback(this, s), new SilentBrandErrorCallback(
                this)));
    }

}
