/*
 * Loads the operators that can issue receipts and shows them in a list, with an empty view when
 * there are none. loadOperators runs once in onCreate: it parses the JSON array response with
 * fastjson, converts each entry with toOperatorItems, and hands the result to showOperators. Each
 * operator's supported receipt types are flattened into one comma-separated string through a
 * reused buffer. A button opens the receipt list page.
 */
package cn.talvilia.common.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.common.adapter.OperatorAdapter;
import cn.talvilia.coremodel.mvvm.model.OperatorModel;
import cn.talvilia.coremodel.model.repository.OperatorRepository;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.http.api.ApiUrls;
import cn.talvilia.core.http.entities.OperatorListItemData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.example.lib_common.AppConstants;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.ActivityOperatorListBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/operatorList")
public class OperatorListActivity extends BaseActivity {

    private ActivityOperatorListBinding binding;
    private OperatorRepository repository;
    private OperatorAdapter adapter;
    /**
     * A single buffer is reused for every operator. It is cleared at the start of each join, and
     * the value returned is a new string.
     */
    private StringBuffer receiptTypesBuffer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lib_common_activity_operator_list);
        binding.setTitle(getString(R.string.select_operator_hint));
        repository = new OperatorRepository(this);
        loadOperators();
        initClicks();
    }

    private void initClicks() {
        binding.receiptListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.navigate(OperatorListActivity.this, OperatorListActivity.this.getClass().getSimpleName(), "/common/receiptListActivity");
            }
        });
    }

    @Override
    protected void onResume() {
        // Only delegates to the base class, so returning to this page does not reload the
        // operators.
        super.onResume();
    }

    private void loadOperators() {
        // The access token comes from MyApplication.appUtil and is appended to the operator URL
        // after "access_token=".
        String url = ApiUrls.OPERATOR_LIST_URL + "access_token=" + MyApplication.appUtil.getAccessToken();
        repository.getOperators(url, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Expects the response to be a JSON array; each element is mapped onto
                // OperatorListItemData.
                List<OperatorListItemData> operators = JSON.parseArray(data, OperatorListItemData.class);
                showOperators(operators);
            }
        });
    }

    private void showOperators(List<OperatorListItemData> operators) {
        // The adapter is built only from the first operator list it receives. Later calls reattach
        // that same adapter.
        if (adapter == null) {
            adapter = new OperatorAdapter(this, AppConstants.OPERATOR_ITEM, R.layout.operator_list_view_item, toOperatorItems(operators));
        }
        binding.listView.setAdapter(adapter);
        // The empty view is shown only when the adapter has zero operators.
        binding.emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private List<OperatorModel> toOperatorItems(List<OperatorListItemData> operators) {
        List<OperatorModel> operatorItems = new ArrayList<>();
        for (OperatorListItemData operator : operators) {
            OperatorModel operatorItem = new OperatorModel();
            operatorItem.id.set(operator.getId());
            operatorItem.shortName.set(operator.getShortName());
            operatorItem.iconUrl.set(operator.getIconUrl());
            operatorItem.orders.set(String.valueOf(operator.getOrders()));
            // Each operator must carry a receipt setting, because its minimum amount, content and
            // types are read without a null check.
            operatorItem.minAmount.set(operator.getReceiptSetting().getMinAmount());
            operatorItem.receiptContent.set(operator.getReceiptSetting().getReceiptContent());
            operatorItem.supportedReceiptTypes.set(joinReceiptTypes(operator.getReceiptSetting().getSupportedReceiptTypes()));
            operatorItems.add(operatorItem);
        }
        return operatorItems;
    }

    /**
     * Example: ["A", "B"] gives "A,B," with a trailing comma, and an empty list gives "".
     */
    private String joinReceiptTypes(List<String> supportedReceiptTypes) {
        if (receiptTypesBuffer == null) {
            receiptTypesBuffer = new StringBuffer();
        }
        receiptTypesBuffer.setLength(0);
        for (String receiptType : supportedReceiptTypes) {
            receiptTypesBuffer.append(receiptType + ",");
        }
        return receiptTypesBuffer.toString();
    }
}
