package app.contract;

import contract.VipMembershipContract;

/**
 * Model of the VIP membership; the membership presenter sees it as VipMembershipContract.Model.
 */
public interface VipContract {
    interface VipModel extends VipMembershipContract.Model {
    }
}
