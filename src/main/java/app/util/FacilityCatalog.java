/*
 * Supplies the fixed list of facility types, each a code paired with a Chinese display label.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

public class FacilityCatalog {

    /**
     * A mutable code/label pair; the no-arg constructor leaves both fields null until the setters
     * fill them.
     */
    public static class Facility {

        public Facility() {}

        public Facility(String code, String label) {
            this.code = code;
            this.label = label;
        }

        public String getCode() {
            return code;
        }

        public String getLabel() {
            return label;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String code;
        public String label;
    }

    /**
     * Builds a fresh list of four entries on each call, so a caller may change it without
     * affecting other callers.
     */
    public static List<Facility> getFacilityTypes(){
        List<Facility> facilityTypes = new ArrayList<>();
        facilityTypes.add(new Facility("toilet","卫生间"));
        facilityTypes.add(new Facility("convenience_store","便利店"));
        facilityTypes.add(new Facility("simple_meals","简餐"));
        facilityTypes.add(new Facility("lounge","休息室"));

        return facilityTypes;
    }


}
