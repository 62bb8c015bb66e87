package cn.talvilia.luckypower.entity;

/**
 * A reservation on a charger that overlaps the slot the user asked for, as the server lists it
 * when a reservation is refused. begin and end are epoch seconds (0 when the server sends null).
 */
public class ConflictReservation {

    private Object id;
    private String name;
    private String chargeStationSn;
    private int chargeStationId;
    private String chargerSn;
    private long begin;
    private long end;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStationSn() {
        return chargeStationSn;
    }

    public void setChargeStationSn(String chargeStationSn) {
        this.chargeStationSn = chargeStationSn;
    }

    public int getStationId() {
        return chargeStationId;
    }

    public void setChargeStationId(int chargeStationId) {
        this.chargeStationId = chargeStationId;
    }

    public String getChargerSn() {
        return chargerSn;
    }

    public void setChargerSn(String chargerSn) {
        this.chargerSn = chargerSn;
    }

    public long getBegin() {
        return begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }
}
