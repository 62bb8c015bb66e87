/*
 * Describes a top-up offer as a three-level tree: the offer, its rules, and each rule's coupon
 * definitions. Both nested lists are read from snake_case keys through fastjson's @JSONField
 * names. The lists start as empty ArrayLists, so when a reply omits those keys they stay empty
 * instead of becoming null.
 */
package cn.talvilia.coremodel.http.entities;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * A top-up offer: its name and the rules that reward a top-up, each with the coupons it gives.
 */
public class TopUpData {
    private String name;
    /**
     * The eca_rules key maps onto ecaRules. The empty default is replaced by whatever setEcaRules
     * receives, null included.
     */
    @JSONField(name = "eca_rules")
    private List<EcaRulesBean> ecaRules = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<EcaRulesBean> getEcaRules() {
        return ecaRules;
    }

    public void setEcaRules(List<EcaRulesBean> ecaRules) {
        this.ecaRules = ecaRules;
    }

    public static class EcaRulesBean {
        /**
         * What the rule gives, as text.
         */
        private String event;
        @JSONField(name = "coupon_definition")
        private List<CouponDefinitionBean> couponDefinition = new ArrayList<>();

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public List<CouponDefinitionBean> getCouponDefinition() {
            return couponDefinition;
        }

        public void setCouponDefinition(List<CouponDefinitionBean> couponDefinition) {
            this.couponDefinition = couponDefinition;
        }

        public static class CouponDefinitionBean {
            /**
             * The coupon's text is held in its own event field, separate from the rule's event
             * field above.
             */
            private String event;

            public String getEvent() {
                return event;
            }

            public void setEvent(String event) {
                this.event = event;
            }
        }
    }
}
