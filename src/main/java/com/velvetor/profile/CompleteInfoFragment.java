/*
 * Collects a merchant's business details and delivery address and submits them. When the host
 * intent's "flag" is 1, it first loads the stored registration info by the temporary token;
 * RegionCallback fills the form, and submit then sends an update with the loaded profile's cid.
 * For any other flag, submit sends a new registration record. Both area fields start by requesting
 * top-level areas (parent id 0). On submit, the chosen province, city and district are read as
 * TopicItem objects from tags tag_first to tag_third on the area text views.
 */
package com.velvetor.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velvetor.R;
import com.velvetor.api.ApiRequests;
import com.velvetor.model.Consignee;
import com.velvetor.model.ConsigneeProfile;
import com.velvetor.model.MerchantProfile;
import com.velvetor.model.TopicItem;
import com.velvetor.view.AreaPopupController;

/**
 * 完善信息 页面
 * 
 */
public class CompleteInfoFragment extends BaseFragment implements OnClickListener {

    /**
     * 提交按钮
     */
    private TextView submitButton;

    /**
     * 真实姓名输入框
     */
    private EditText realnameInput;

    /**
     * 营业地址输入框
     */
    private EditText address1Input;

    /**
     * 营业执照输入框
     */
    private EditText licenceInput;

    /**
     * 邮箱输入框
     */
    private EditText emailInput;

    /**
     * 送货地址输入框
     */
    private EditText address2Input;

    /**
     * 收货人输入框
     */
    private EditText consigneeInput;

    /**
     * 收货人手机号码输入框
     */
    private EditText consigneeMobileInput;

    /**
     * 真实姓名
     */
    private String realname;

    /**
     * 营业省份id
     */
    private String infoProvince;

    /**
     * 营业城市id
     */
    private String infoCity;

    /**
     * 营业地区id
     */
    private String infoDistrict;

    /**
     * 营业地址
     */
    private String address1;

    /**
     * 营业执照号码
     */
    private String licenceNo;

    /**
     * 电子邮箱
     */
    private String email;

    /**
     * 送货地址省份id
     */
    private String deliveryProvince;

    /**
     * 送货地址城市id
     */
    private String deliveryCity;

    /**
     * 送货地址地区id
     */
    private String deliveryDistrict;

    /**
     * 送货地址
     */
    private String address2;

    /**
     * 收货人
     */
    private String consignee;

    /**
     * 收货人手机号码
     */
    private String consigneeMobile;

    /**
     * 服务器获取注册根信息
     * 
     * @see ConsigneeProfile
     */
    ConsigneeProfile bundle;

    /**
     * 收货信息
     * 
     * @see Consignee
     */
    Consignee address;

    /**
     * 账户信息
     * 
     * @see MerchantProfile
     */
    MerchantProfile userInfo;

    /**
     * 营业所在地区
     */
    TextView businessAreaText;

    /**
     * 送至城市选择器
     */
    AreaPopupController deliveryAreaDialog;

    /**
     * 送货地址所在地区
     */
    TextView deliveryAreaText;

    /**
     * 营业所在地区选择器
     */
    AreaPopupController businessAreaDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.complete_info, null);
    }

    /**
     * Views are bound before listeners are set, because setupListeners uses the bound text views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindViews(view);
        setupListeners();
        // The flag is 0 when the intent lacks it, so only an explicit 1 loads existing info.
        int flag = getActivity().getIntent().getIntExtra("flag", 0);

        if (flag == 1) {
            // The temporary token holds a member id and is parsed as an int; an empty or
            // non-numeric token throws NumberFormatException before any request is sent.
            addRequest(ApiRequests.loadRegisterInfo(Integer.parseInt(prefs.getTempToken()), new RegionCallback(this), new SilentInfoErrorCallback(
                    this)));
        }
    }

    /**
     * 填充编辑框
     */
    final void fillForm() {
        // Both userInfo and address must be set before this runs; RegionCallback sets them just
        // before calling it.
        businessAreaText.setText(userInfo.getAreaName());
        realnameInput.setText(userInfo.getRealName());
        address1Input.setText(userInfo.getAddress());
        licenceInput.setText(userInfo.getLicenceNo());
        emailInput.setText(userInfo.getEmail());

        deliveryAreaText.setText(address.getAreaName());
        address2Input.setText(address.getAddress());
        consigneeInput.setText(address.getName());
        consigneeMobileInput.setText(address.getMobile());
    }

    private void bindViews(View view) {
        businessAreaText = (TextView) view.findViewById(R.id.txt_city1);
        deliveryAreaText = (TextView) view.findViewById(R.id.txt_city2);
        submitButton = (TextView) view.findViewById(R.id.txt_submit);
        realnameInput = (EditText) view.findViewById(R.id.txt_realname);
        address1Input = (EditText) view.findViewById(R.id.txt_address1);
        licenceInput = (EditText) view.findViewById(R.id.txt_licenceno);
        emailInput = (EditText) view.findViewById(R.id.txt_email);
        address2Input = (EditText) view.findViewById(R.id.txt_address2);
        consigneeInput = (EditText) view.findViewById(R.id.txt_consignee);
        consigneeMobileInput = (EditText) view.findViewById(R.id.txt_consignee_mobile);
    }

    private void setupListeners() {
        businessAreaText.setOnClickListener(this);
        deliveryAreaText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.txt_city1:
            // Every tap sends a new request for the top-level areas.
            loadBusinessAreas();
            break;

        case R.id.txt_city2:
            loadDeliveryAreas();
            break;

        case R.id.txt_submit:
            // Texts are read at the moment of submit; empty inputs are sent as empty strings.
            realname = realnameInput.getText().toString();
            address1 = address1Input.getText().toString();
            licenceNo = licenceInput.getText().toString();
            email = emailInput.getText().toString();
            address2 = address2Input.getText().toString();
            consignee = consigneeInput.getText().toString();
            consigneeMobile = consigneeMobileInput.getText().toString();

            // An area picked down to its third level wins over the loaded profile's; with neither, no
            // area ids are sent.
            if (businessAreaText.getTag(R.id.tag_third) != null) {
                // Each id becomes a string by concatenation; a province with id 11 is sent as
                // "11". Only the third tag is tested, so the first two are expected whenever it is
                // set.
                infoProvince = "" + ((TopicItem) businessAreaText.getTag(R.id.tag_first)).getId();
                infoCity = "" + ((TopicItem) businessAreaText.getTag(R.id.tag_second)).getId();
                infoDistrict = "" + ((TopicItem) businessAreaText.getTag(R.id.tag_third)).getId();
            } else if (userInfo != null) {
                // Falls back to the ids of the profile loaded on view creation.
                infoProvince = "" + userInfo.getProvinceId();
                infoCity = "" + userInfo.getCityId();
                infoDistrict = "" + userInfo.getDistrictId();
            }

            // The delivery area follows the same order: the picked area first, then the loaded
            // consignee's province, city and county.
            if (deliveryAreaText.getTag(R.id.tag_third) != null) {
                deliveryProvince = "" + ((TopicItem) deliveryAreaText.getTag(R.id.tag_first)).getId();
                deliveryCity = "" + ((TopicItem) deliveryAreaText.getTag(R.id.tag_second)).getId();
                deliveryDistrict = "" + ((TopicItem) deliveryAreaText.getTag(R.id.tag_third)).getId();
            } else if (address != null) {
                deliveryProvince = "" + address.getProvince();
                deliveryCity = "" + address.getCity();
                deliveryDistrict = "" + address.getCounty();
            }

            // Same flag as in onViewCreated; 1 means the form edits info that was loaded earlier.
            int tag = getActivity().getIntent().getIntExtra("flag", 0);
            if (tag == 1) {
                // The update uses the cid of the loaded profile, so in this mode userInfo must
                // have arrived before submit.
                addRequest(ApiRequests.updateRegisterInfo(userInfo.getCid()+"", prefs.getTempToken(), realname, infoProvince, infoCity,
                        infoDistrict, address1, licenceNo, email, deliveryProvince, deliveryCity, deliveryDistrict, address2, consignee,
                        consigneeMobile, new SubmitResponseListener(this), new SubmitErrorListener(this)));
            } else {
                // A new submission carries no cid and is keyed only by the temporary token, with
                // its own success and error handlers.
                addRequest(ApiRequests.submitRegisterInfo(prefs.getTempToken(), realname, infoProvince, infoCity, infoDistrict, address1,
                        licenceNo, email, deliveryProvince, deliveryCity, deliveryDistrict, address2, consignee, consigneeMobile,
                        new SubmitResponseHandler(this), new SubmitErrorHandler(this)));
            }

            break;
        }
    }

    /**
     * 加载营业地址的省份数据
     */
    public void loadBusinessAreas() {
        // 加载全国省份
        addRequest(ApiRequests.areas(0, new ProvinceListListener(this), new AreaListErrorListener(this)));
    }

    /**
     * 加载送货地址的省份数据
     */
    public void loadDeliveryAreas() {
        // Delivery areas also start from parent id 0, but are handled by CityListListener, and a
        // failure shows RegionErrorToast's message.
        addRequest(ApiRequests.areas(0, new CityListListener(this), new RegionErrorToast(this)));
    }
}
