package charging;

/**
 * An order being charged, as the home screen's "charging now" pages show it: filled from the order
 * list (trade number, gun) and then from the order socket's status pushes. chargedPower is in kWh,
 * chargedSeconds and remainingTime in seconds.
 */
public class ChargingSession {
    private String tradeNumber;
    private String gunId;
    private String gunType = ""; // unknown until the first status push; the pager shows "充电中" meanwhile
    private int soc;
    private double chargedPower;
    private int chargedSeconds;
    private Long remainingTime;
    private double power;
    private double amount;
    private String pileName;

    public String getTradeNumber() {
        return tradeNumber;
    }

    public String getGunId() {
        return gunId;
    }

    public String getGunType() {
        return gunType;
    }

    public int getSoc() {
        return soc;
    }

    public double getAmount() {
        return amount;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setGunId(String gunId) {
        this.gunId = gunId;
    }

    public void setGunType(String gunType) {
        this.gunType = gunType;
    }

    public void setSoc(int soc) {
        this.soc = soc;
    }

    public void setChargedPower(double chargedPower) {
        this.chargedPower = chargedPower;
    }

    public void setChargedSeconds(int chargedSeconds) {
        this.chargedSeconds = chargedSeconds;
    }

    public void setRemainingTime(Long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setPower(double power) {
        this.power = power;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setPileName(String pileName) {
        this.pileName = pileName;
    }

    public double getChargedEnergy() {
        return chargedPower;
    }

    public int getDurationSeconds() {
        return chargedSeconds;
    }

    public String getChargerName() {
        return pileName;
    }
}
