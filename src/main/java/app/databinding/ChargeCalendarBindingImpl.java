/*
 * Maps a grid of 128 views, plus the root, from one layout into the fields of
 * ChargeCalendarBinding. The static block fills a shared id-to-slot table. The public constructor
 * passes that table to mapBindings for a 129-entry array, and the three-argument constructor casts
 * each slot into its superclass parameter. That constructor then clears the root's tag, attaches
 * the binding to the root and calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags, and each reads or writes it inside synchronized(this). A
 * rebind cycle sets the flag to 0x1, asks for a pass and clears it to 0 when the pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * Holds a calendar grid of 42 cells, t1 to t42, each with _y, _d and _v views, plus the
 * five_row_week and last_row_week rows. With no variables and no observed fields, no value is ever
 * bound; it only keeps the view references.
 */
public class ChargeCalendarBindingImpl extends ChargeCalendarBinding {

    /**
     * Null because no other layouts are included, so only the id table below decides which view
     * lands in which slot.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shared by every instance, since each construction passes this same table to mapBindings.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index rule: cell N takes _y, _d, _v at 3N-2, 3N-1, 3N for N up to 28 (t28_v = 84).
        // five_row_week takes 85 and shifts t29 to t35 by one (t29_y = 86 = 3*29-1). last_row_week
        // takes 107 and shifts t36 to t42 by two (t36_y = 108 = 3*36). Adding or removing a row id
        // moves every later index, and the casts in the constructor must move with it.
        sViewsWithIds = new SparseIntArray();
        // Worked example for the first 28 cells: t15_y = 3*15-2 = 43, t15_d = 44 and t15_v = 45,
        // which match the entries further down.
        sViewsWithIds.put(R.id.t1_y, 1);
        sViewsWithIds.put(R.id.t1_d, 2);
        sViewsWithIds.put(R.id.t1_v, 3);
        sViewsWithIds.put(R.id.t2_y, 4);
        sViewsWithIds.put(R.id.t2_d, 5);
        sViewsWithIds.put(R.id.t2_v, 6);
        sViewsWithIds.put(R.id.t3_y, 7);
        sViewsWithIds.put(R.id.t3_d, 8);
        sViewsWithIds.put(R.id.t3_v, 9);
        sViewsWithIds.put(R.id.t4_y, 10);
        sViewsWithIds.put(R.id.t4_d, 11);
        sViewsWithIds.put(R.id.t4_v, 12);
        sViewsWithIds.put(R.id.t5_y, 13);
        sViewsWithIds.put(R.id.t5_d, 14);
        sViewsWithIds.put(R.id.t5_v, 15);
        sViewsWithIds.put(R.id.t6_y, 16);
        sViewsWithIds.put(R.id.t6_d, 17);
        sViewsWithIds.put(R.id.t6_v, 18);
        sViewsWithIds.put(R.id.t7_y, 19);
        sViewsWithIds.put(R.id.t7_d, 20);
        sViewsWithIds.put(R.id.t7_v, 21);
        sViewsWithIds.put(R.id.t8_y, 22);
        sViewsWithIds.put(R.id.t8_d, 23);
        sViewsWithIds.put(R.id.t8_v, 24);
        sViewsWithIds.put(R.id.t9_y, 25);
        sViewsWithIds.put(R.id.t9_d, 26);
        sViewsWithIds.put(R.id.t9_v, 27);
        sViewsWithIds.put(R.id.t10_y, 28);
        sViewsWithIds.put(R.id.t10_d, 29);
        sViewsWithIds.put(R.id.t10_v, 30);
        sViewsWithIds.put(R.id.t11_y, 31);
        sViewsWithIds.put(R.id.t11_d, 32);
        sViewsWithIds.put(R.id.t11_v, 33);
        sViewsWithIds.put(R.id.t12_y, 34);
        sViewsWithIds.put(R.id.t12_d, 35);
        sViewsWithIds.put(R.id.t12_v, 36);
        sViewsWithIds.put(R.id.t13_y, 37);
        sViewsWithIds.put(R.id.t13_d, 38);
        sViewsWithIds.put(R.id.t13_v, 39);
        sViewsWithIds.put(R.id.t14_y, 40);
        sViewsWithIds.put(R.id.t14_d, 41);
        sViewsWithIds.put(R.id.t14_v, 42);
        sViewsWithIds.put(R.id.t15_y, 43);
        sViewsWithIds.put(R.id.t15_d, 44);
        sViewsWithIds.put(R.id.t15_v, 45);
        sViewsWithIds.put(R.id.t16_y, 46);
        sViewsWithIds.put(R.id.t16_d, 47);
        sViewsWithIds.put(R.id.t16_v, 48);
        sViewsWithIds.put(R.id.t17_y, 49);
        sViewsWithIds.put(R.id.t17_d, 50);
        sViewsWithIds.put(R.id.t17_v, 51);
        sViewsWithIds.put(R.id.t18_y, 52);
        sViewsWithIds.put(R.id.t18_d, 53);
        sViewsWithIds.put(R.id.t18_v, 54);
        sViewsWithIds.put(R.id.t19_y, 55);
        sViewsWithIds.put(R.id.t19_d, 56);
        sViewsWithIds.put(R.id.t19_v, 57);
        sViewsWithIds.put(R.id.t20_y, 58);
        sViewsWithIds.put(R.id.t20_d, 59);
        sViewsWithIds.put(R.id.t20_v, 60);
        sViewsWithIds.put(R.id.t21_y, 61);
        sViewsWithIds.put(R.id.t21_d, 62);
        sViewsWithIds.put(R.id.t21_v, 63);
        sViewsWithIds.put(R.id.t22_y, 64);
        sViewsWithIds.put(R.id.t22_d, 65);
        sViewsWithIds.put(R.id.t22_v, 66);
        sViewsWithIds.put(R.id.t23_y, 67);
        sViewsWithIds.put(R.id.t23_d, 68);
        sViewsWithIds.put(R.id.t23_v, 69);
        sViewsWithIds.put(R.id.t24_y, 70);
        sViewsWithIds.put(R.id.t24_d, 71);
        sViewsWithIds.put(R.id.t24_v, 72);
        sViewsWithIds.put(R.id.t25_y, 73);
        sViewsWithIds.put(R.id.t25_d, 74);
        sViewsWithIds.put(R.id.t25_v, 75);
        sViewsWithIds.put(R.id.t26_y, 76);
        sViewsWithIds.put(R.id.t26_d, 77);
        sViewsWithIds.put(R.id.t26_v, 78);
        sViewsWithIds.put(R.id.t27_y, 79);
        sViewsWithIds.put(R.id.t27_d, 80);
        sViewsWithIds.put(R.id.t27_v, 81);
        sViewsWithIds.put(R.id.t28_y, 82);
        sViewsWithIds.put(R.id.t28_d, 83);
        sViewsWithIds.put(R.id.t28_v, 84);
        // five_row_week sits between t28 and t29. The 28 cells before it form one block, and the
        // seven cells t29 to t35 follow it.
        sViewsWithIds.put(R.id.five_row_week, 85);
        // From here up to t35, each _y is 3N-1, _d is 3N and _v is 3N+1. For t33 that gives 98, 99
        // and 100.
        sViewsWithIds.put(R.id.t29_y, 86);
        sViewsWithIds.put(R.id.t29_d, 87);
        sViewsWithIds.put(R.id.t29_v, 88);
        sViewsWithIds.put(R.id.t30_y, 89);
        sViewsWithIds.put(R.id.t30_d, 90);
        sViewsWithIds.put(R.id.t30_v, 91);
        sViewsWithIds.put(R.id.t31_y, 92);
        sViewsWithIds.put(R.id.t31_d, 93);
        sViewsWithIds.put(R.id.t31_v, 94);
        sViewsWithIds.put(R.id.t32_y, 95);
        sViewsWithIds.put(R.id.t32_d, 96);
        sViewsWithIds.put(R.id.t32_v, 97);
        sViewsWithIds.put(R.id.t33_y, 98);
        sViewsWithIds.put(R.id.t33_d, 99);
        sViewsWithIds.put(R.id.t33_v, 100);
        sViewsWithIds.put(R.id.t34_y, 101);
        sViewsWithIds.put(R.id.t34_d, 102);
        sViewsWithIds.put(R.id.t34_v, 103);
        sViewsWithIds.put(R.id.t35_y, 104);
        sViewsWithIds.put(R.id.t35_d, 105);
        sViewsWithIds.put(R.id.t35_v, 106);
        // last_row_week sits between t35 and t36 and begins the final seven cells, t36 to t42.
        sViewsWithIds.put(R.id.last_row_week, 107);
        // From here on, each _y is 3N, _d is 3N+1 and _v is 3N+2. For t42 that gives 126, 127 and
        // 128, the largest index in the table.
        sViewsWithIds.put(R.id.t36_y, 108);
        sViewsWithIds.put(R.id.t36_d, 109);
        sViewsWithIds.put(R.id.t36_v, 110);
        sViewsWithIds.put(R.id.t37_y, 111);
        sViewsWithIds.put(R.id.t37_d, 112);
        sViewsWithIds.put(R.id.t37_v, 113);
        sViewsWithIds.put(R.id.t38_y, 114);
        sViewsWithIds.put(R.id.t38_d, 115);
        sViewsWithIds.put(R.id.t38_v, 116);
        sViewsWithIds.put(R.id.t39_y, 117);
        sViewsWithIds.put(R.id.t39_d, 118);
        sViewsWithIds.put(R.id.t39_v, 119);
        sViewsWithIds.put(R.id.t40_y, 120);
        sViewsWithIds.put(R.id.t40_d, 121);
        sViewsWithIds.put(R.id.t40_v, 122);
        sViewsWithIds.put(R.id.t41_y, 123);
        sViewsWithIds.put(R.id.t41_d, 124);
        sViewsWithIds.put(R.id.t41_v, 125);
        sViewsWithIds.put(R.id.t42_y, 126);
        sViewsWithIds.put(R.id.t42_d, 127);
        sViewsWithIds.put(R.id.t42_v, 128);
    }

    /**
     * Holds bindings[0], the root, typed as LinearLayout. The superclass parameters take exactly
     * slots 1 to 128: two row views plus three views for each of the 42 cells.
     */
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings creates the array and puts each view whose id appears in sViewsWithIds at its
     * slot, then this constructor hands it on. A slot whose id is not found stays null, and
     * casting null never throws, so the matching field would simply be null.
     */
    public ChargeCalendarBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 129 slots: index 0 for the root plus ids 1 to 128 (t42_v = 128). The count must exceed
        // the largest index in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 129, sIncludes, sViewsWithIds));
    }
    /**
     * Does no lookups itself and only casts what it is given. Any array passed in must have at
     * least 129 entries, because index 128 is read, and each slot must hold the view type its cast
     * expects. Each _y slot and both row slots must be LinearLayouts, and each _d and _v slot must
     * be a TextView.
     */
    public ChargeCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. Arguments follow the view names in string order,
        // not index order. t10 to t19 come before t1, and each cell passes _d, _v, then _y; for
        // example, t1 is bindings[2], [3], [1]. A wrong index fails with a ClassCastException only
        // when a LinearLayout and a TextView trade places. Two TextViews trading places still
        // casts and binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[103]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[110]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[113]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[116]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[119]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[122]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[125]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[128]
            , (android.widget.LinearLayout) bindings[126]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            );
        // Index 0 always holds the root. Its layout tag was only needed while mapping and is
        // cleared so the view's tag is free.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Runs only after every field is assigned. The -1 initializer has already run, since field
        // initializers execute right after the super call returns, so this replaces all ones with
        // 0x1 and asks for the first pass.
        invalidateAll();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
     * It therefore sees either the pending 0x1 or the cleared 0, never a half-written long.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No include bindings exist here, so nothing beyond this binding's own flag is checked.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. With nothing to bind, invalidation only marks one pass as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It asks the base class for a later pass instead of
        // binding here, so the flag stays at 0x1 until that pass runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no local id is handled and a change never marks this
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Accepts any id and any value, null included. It stores nothing and leaves the flag alone, so
     * a call never leads to a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * invalidateAll is the only method here that sets the flag again after this clears it.
     * Repeated invalidations before a pass therefore lead to one clear, not several.
     */
    @Override
    public void executeBindings() {
        // There are no expressions to evaluate. A pass only clears the flag, so hasPendingBindings
        // turns false.
        synchronized(this) {
            // Writing 0 here also discards the all-ones starting value if a pass runs before any
            // other write.
            mDirtyFlags = 0;
        }
    }
}
