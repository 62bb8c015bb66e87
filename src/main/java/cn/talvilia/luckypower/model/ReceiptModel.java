/*
 * Holds invoice request data as observable fields for data binding and carries it between screens
 * through a Parcel. The Context constructor fills content from a string resource. onRequestClick
 * puts the whole model into an Intent extra under "receiptInfo" and starts RequestReceiptActivity,
 * where the Parcel constructor rebuilds it. writeToParcel and that constructor must handle the
 * same fields in the same order: the order list first, then the fourteen string fields serialized,
 * then the four int and boolean holders parcelled. The context is not written to the parcel.
 */
package cn.talvilia.luckypower.model;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.RequestReceiptActivity;

import java.util.List;

/**
 * 开票信息
 */
public class ReceiptModel implements Parcelable {

    /**
     * Parcel readers such as Intent.getParcelableExtra look up this field to rebuild instances.
     */
    public static final Creator<ReceiptModel> CREATOR = new ReceiptModelCreator();

    public ObservableField<String> content = new ObservableField<>();//充电详情
    public ObservableField<String> title = new ObservableField<>();//发票抬头
    public ObservableField<String> amount = new ObservableField<>();//发票金额
    public ObservableField<String> receiptType = new ObservableField<>();//发票类型
    public ObservableField<String> company = new ObservableField<>();//单位名称
    public ObservableField<String> taxNumber = new ObservableField<>();//税号
    public ObservableField<String> address = new ObservableField<>();//地址
    public ObservableField<String> phone = new ObservableField<>();//电话
    public ObservableField<String> bank = new ObservableField<>();//开户行
    public ObservableField<String> bankAccount = new ObservableField<>();//银行账号
    public ObservableField<String> email = new ObservableField<>();//邮箱
    public ObservableField<String> remark = new ObservableField<>();//发票备注
    public ObservableField<String> status = new ObservableField<>();//发票记录状态
    public ObservableField<String> extra = new ObservableField<>();
    public ObservableInt pageCount = new ObservableInt();
    /**
     * These three flags start as false until a caller sets them.
     */
    public ObservableBoolean isInvoiceable = new ObservableBoolean(false);
    public ObservableBoolean isRequested = new ObservableBoolean(false);
    public ObservableBoolean isSelected = new ObservableBoolean(false);

    /**
     * Only the Context constructor sets this; the Parcel constructor leaves it null.
     */
    private Context context;
    private List<ReceiptOrder> orders;

    /**
     * The extra is this model itself, so the started activity receives a copy built by
     * writeToParcel and the Parcel constructor, not this instance; its edits do not reach this
     * object.
     */
    public void onRequestClick(View view) {
        Intent intent = new Intent(context, RequestReceiptActivity.class);
        intent.putExtra("receiptInfo", this);
        context.startActivity(intent);
    }

    public ReceiptModel(Context context) {
        this.context = context;
        content.set(context.getResources().getString(R.string.receipt_content_text));
    }

    /**
     * Reads must follow exactly the order writeToParcel writes; adding, removing or moving a field
     * on only one side shifts every later read.
     */
    protected ReceiptModel(Parcel in) {
        // If writeTypedList wrote a null list, this read returns null.
        orders = in.createTypedArrayList(ReceiptOrder.CREATOR);
        // Each field is replaced by a newly deserialized ObservableField that holds the value it
        // had when written.
        content = (ObservableField<String>) in.readSerializable();
        title = (ObservableField<String>) in.readSerializable();
        amount = (ObservableField<String>) in.readSerializable();
        receiptType = (ObservableField<String>) in.readSerializable();
        company = (ObservableField<String>) in.readSerializable();
        taxNumber = (ObservableField<String>) in.readSerializable();
        address = (ObservableField<String>) in.readSerializable();
        phone = (ObservableField<String>) in.readSerializable();
        bank = (ObservableField<String>) in.readSerializable();
        bankAccount = (ObservableField<String>) in.readSerializable();
        email = (ObservableField<String>) in.readSerializable();
        remark = (ObservableField<String>) in.readSerializable();
        status = (ObservableField<String>) in.readSerializable();
        extra = (ObservableField<String>) in.readSerializable();
        // The databinding class loader is passed so the Parcelable creator of each holder can be
        // found.
        pageCount = in.readParcelable(ObservableInt.class.getClassLoader());
        isInvoiceable = in.readParcelable(ObservableBoolean.class.getClassLoader());
        isRequested = in.readParcelable(ObservableBoolean.class.getClassLoader());
        isSelected = in.readParcelable(ObservableBoolean.class.getClassLoader());
    }

    public List<ReceiptOrder> getOrders() {
        return orders;
    }

    public void setOrders(List<ReceiptOrder> orders) {
        this.orders = orders;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The orders are written first, which is why the constructor reads them first.
        dest.writeTypedList(orders);
        // ObservableField is Serializable rather than Parcelable, so each string field goes
        // through Java serialization together with its current value.
        dest.writeSerializable(this.content);
        dest.writeSerializable(this.title);
        dest.writeSerializable(this.amount);
        dest.writeSerializable(this.receiptType);
        dest.writeSerializable(this.company);
        dest.writeSerializable(this.taxNumber);
        dest.writeSerializable(this.address);
        dest.writeSerializable(this.phone);
        dest.writeSerializable(this.bank);
        dest.writeSerializable(this.bankAccount);
        dest.writeSerializable(this.email);
        dest.writeSerializable(this.remark);
        dest.writeSerializable(this.status);
        dest.writeSerializable(this.extra);
        // ObservableInt and ObservableBoolean are Parcelable, so they are written with the
        // caller's flags.
        dest.writeParcelable(this.pageCount, flags);
        dest.writeParcelable(this.isInvoiceable, flags);
        dest.writeParcelable(this.isRequested, flags);
        dest.writeParcelable(this.isSelected, flags);
    }

}
