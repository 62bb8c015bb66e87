/*
 * Describes a reply that lists invoice providers: a count plus one entry per provider with its id,
 * name, logo and receipt count. These are plain beans with no logic, and unset fields stay null or
 * 0.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

/**
 * Providers that issue invoices for the user's orders, with how many invoices each holds.
 */
public class ServiceProvidersData {
    /**
     * Stored apart from entities; nothing here checks it against entities.size().
     */
    private int count;
    private List<EntitiesBean> entities;

    public int getCount() {
        return count;
    }

    public List<EntitiesBean> getEntities() {
        return entities;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEntities(List<EntitiesBean> entities) {
        this.entities = entities;
    }

    public static class EntitiesBean {
        private String id;
        private String name;
        private String logo;
        /**
         * This is a primitive int, so a provider whose count was never set reads as 0, never null.
         */
        private int receiptsCount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public int getReceiptsCount() {
            return receiptsCount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setReceiptsCount(int receiptsCount) {
            this.receiptsCount = receiptsCount;
        }
    }
}
