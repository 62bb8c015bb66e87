/*
 * Derives charging-price figures from a station's list of timed price periods, each priced per
 * hour as charge price plus service price. findCurrentPrice and getNextPeriod place the current
 * clock within today's periods. findCheapestPrice feeds getLowestMemberPrice, getLowestChargePrice
 * and markLowestPrice. calculateChargeHours spends a balance period by period across successive
 * days. Prices are compared after scaling by 10000 and truncating to int, so totals that match to
 * four decimal places count as equal.
 */
package app.util;

import cn.talvilia.core.http.entities.PricesInfoBean;
import cn.talvilia.core.http.entities.UserInfoData;

import app.rx.SessionManager;

import java.util.List;

public class ChargePriceUtils {

    /**
     * Time left until the next period starts, split into whole hours and minutes, together with
     * that period's charge plus service price. It is filled by getNextPeriod.
     */
    public static class PeriodInfo {
        public int hour;
        public int minute;
        public double price;
        public PeriodInfo(int nextHour, int minutes, double nextPrice) {
            this.hour = nextHour;
            this.minute = minutes;
            this.price = nextPrice;
        }
    }

    // 当前正在计费的时段
    public static PricesInfoBean findCurrentPrice(List<PricesInfoBean> pricesInfoBeanList) {
        // 当前日期 = DateUtil.getTodayDate()
        // 时间段开始时间： DateUtil.getTodayDate() + " " + pricesInfoBean.beginTime
        // 时间段中止时间： DateUtil.getTodayDate() + " " + pricesInfoBean.endTime
        // 是否在当前时间段中 ： 开始毫秒数 <= 当前毫秒数 < 中止毫秒数 + 1分钟
        for (PricesInfoBean pricesInfoBean : pricesInfoBeanList) {
            long start = DateUtil.parseMinuteToMillis(DateUtil.getTodayDate() + " " + pricesInfoBean.getBeginTime());
            long end = DateUtil.parseMinuteToMillis(DateUtil.getTodayDate() + " " + pricesInfoBean.getEndTime()) + 60 * 1000; // 结束时间包含1分钟
            long currentMillis = System.currentTimeMillis();
            // The list is scanned in order and the first period that contains now is returned. A
            // period whose endTime is earlier than its beginTime gets an end below its start and
            // never matches. No match gives null.
            if (currentMillis >= start && currentMillis < end) {
                return pricesInfoBean;
            }
        }
        return null;
    }

    // VIP最低价格
    public static double getLowestMemberPrice(List<PricesInfoBean> pricesInfo) {
        // The entry is chosen by charge plus service price, not by member price. An empty list
        // gives 0.
        PricesInfoBean pricesInfoBean = findCheapestPrice(pricesInfo);
        return pricesInfoBean != null ? pricesInfoBean.getMemberTotalPrice() : 0;
    }

    // 该站点最低电费
    public static double  getLowestChargePrice(List<PricesInfoBean> pricesInfo) {
        PricesInfoBean cheapPriceInfo = findCheapestPrice(pricesInfo);
        return cheapPriceInfo != null ? cheapPriceInfo.getChargePrice() + cheapPriceInfo.getServicePrice() : 0;
    }

    // 返回最低的价格的信息
    public static PricesInfoBean findCheapestPrice(List<PricesInfoBean> pricesInfo) {
        PricesInfoBean pricesInfoBeanTemp = null;
        double lowestPrice = Double.MAX_VALUE;

        for (PricesInfoBean pricesInfoBean : pricesInfo) {
            double totalPrice = pricesInfoBean.getChargePrice() + pricesInfoBean.getServicePrice();
            // Double.MAX_VALUE * 10000 cast to int saturates at Integer.MAX_VALUE, so any ordinary
            // first entry wins the first comparison. The strict less-than keeps the earliest of
            // equal totals. Example: 1.2 + 0.3 scales to 15000 against a held 16000, so it takes
            // over. An empty list returns null.
            if ((int) (totalPrice * 10000) < (int) (lowestPrice * 10000)) {
                pricesInfoBeanTemp = pricesInfoBean;
                lowestPrice = totalPrice;
            }
        }

        return pricesInfoBeanTemp;
    }

    // 单时段不显示距离下次时段开始
    public static PeriodInfo getNextPeriod(List<PricesInfoBean> pricesInfoBeanList) {
        if (pricesInfoBeanList.size() == 1) {
            return null;
        }
        // An empty list passes the size check, finds nothing in the loop, and then throws
        // IndexOutOfBoundsException at get(0).
        long beginMillis, intervalMillis;
        int hour, minute;
        long currentMillis = System.currentTimeMillis();
        for (PricesInfoBean pricesInfoBean : pricesInfoBeanList) {
            beginMillis = DateUtil.parseMinuteToMillis(DateUtil.getTodayDate() + " " + pricesInfoBean.getBeginTime());
            // The first period in list order whose start is still ahead today is taken, which is
            // the nearest one only when the list is sorted by beginTime. Example: a 14:00 start
            // seen at 12:35:40 gives 85 whole minutes, which is 1 hour 25 minutes.
            if (currentMillis < beginMillis) {
                intervalMillis = (beginMillis - currentMillis) / (1000 * 60); // 分
                hour = (int) intervalMillis / 60; // 时
                minute = (int) intervalMillis % 60; // 分
                return new PeriodInfo(hour, minute, pricesInfoBean.getChargePrice() + pricesInfoBean.getServicePrice());
            }
        }
        // 当其实时间大于所有时段时间时，显示下一个时段的开始时间
        beginMillis = DateUtil.parseMinuteToMillis(DateUtil.getTodayDate() + " " + pricesInfoBeanList.get(0).getBeginTime()) + 86400000L;
        intervalMillis = (beginMillis - currentMillis) / (1000 * 60); // 分
        hour = (int) intervalMillis / 60; // 时
        minute = (int) intervalMillis % 60; // 分
        return new PeriodInfo(hour, minute, pricesInfoBeanList.get(0).getChargePrice() + pricesInfoBeanList.get(0).getServicePrice());
    }


    // 计算可使用时长
    public static double  calculateChargeHours(double userBalance, int power, List<PricesInfoBean> pricesInfoBeanList) {
        double canUseHour = 0;
        UserInfoData userInfoData = SessionManager.getInstance().getUserInfo();// 会员信息
        // With one period the whole balance is divided by the hourly price, without the power
        // factor that the multi-period branch applies. The member price replaces it when both the
        // period's member price and the user's VIP record are non-null.
        if (pricesInfoBeanList.size() == 1) { // 单时段
            PricesInfoBean pricesInfoBean = pricesInfoBeanList.get(0);
            double pricePerHour = pricesInfoBean.getChargePrice() + pricesInfoBean.getServicePrice();
            if (pricesInfoBean.getMemberTotalPrice() != null && userInfoData.getVipMember() != null) { // vip
                pricePerHour = pricesInfoBean.getMemberTotalPrice();
            }
            return userBalance / pricePerHour;
        } else { // 多时段,时段check,时长 * 价格(价格有优惠的话以优惠价为准));
            int i = 0;// 指定天数
            // For day i, the periods are walked in list order on the date i days ahead. Periods
            // that have already ended are skipped, and a period already under way starts from now.
            // Each period costs hours × price × power. While the balance in whole cents exceeds
            // that cost, the cost is paid and hours × power are added. Otherwise the rest of the
            // balance converts at the hourly price and the loop ends. Example: balance 10, power
            // 2, 2h left at 1.5 costs 6, leaving 4 and adding 4h. A 3h period at 1.0 then costs 6,
            // so 4 / 1.0 adds 4h, for a total of 8.
            while (((int) (userBalance * 100)) > 0) { // 余额大于0
                double balanceBefore = userBalance;
                for (PricesInfoBean pricesInfoBean : pricesInfoBeanList) {
                    long start = DateUtil.parseMinuteToMillis(DateUtil.getDateAfterDays(i) + " " + pricesInfoBean.getBeginTime());// 开始时间
                    long end = DateUtil.parseMinuteToMillis(DateUtil.getDateAfterDays(i) + " " + pricesInfoBean.getEndTime());// 结束时间
                    if (System.currentTimeMillis() < end) { // 在结束时间之前
                        if (start < System.currentTimeMillis()) { // 开始时间在此刻之前
                            start = System.currentTimeMillis();
                        }
                        float timeQuantum = (float) (end - start) / 3600000;// 时间段时长
                        double pricePerHour = pricesInfoBean.getChargePrice() + pricesInfoBean.getServicePrice();
                        if (pricesInfoBean.getMemberTotalPrice() != null && userInfoData.getVipMember() != null) { // vip
                            pricePerHour = pricesInfoBean.getMemberTotalPrice();
                        }
                        double totalPrice = timeQuantum * pricePerHour * power * 1;// 时段电费
                        if ((int) (userBalance * 100) <= (int) (totalPrice * 100)) {//余额（取整到分）对比
                            canUseHour += userBalance / pricePerHour;//余额不足该时段电费，按剩余余额折算时长
                            userBalance = 0;//剩余余额： 0
                            break;
                        } else {
                            userBalance -= totalPrice;//剩余余额：  剩余余额 减 时段电费
                            canUseHour += timeQuantum * 1 * power;//可用设备小时数：  可用设备小时数 加 时段时长
                        }
                    }
                }
                // Day 0 is excluded because periods that have already ended today deduct nothing.
                // On a later day, an unchanged balance means nothing was charged over a full day,
                // and without this return the while loop would never end.
                if (i > 0 && userBalance >= balanceBefore) { // 整天无扣费，与单时段零价格一致
                    return Double.POSITIVE_INFINITY;
                }
                i++;//指定天数+1
            }
        }
        return canUseHour;
    }

    // 最低价格标签
    public static  void markLowestPrice(List<PricesInfoBean> pricesInfo) {
        double mLowestChargePrice = ChargePriceUtils.getLowestChargePrice(pricesInfo);
        for (PricesInfoBean pricesInfoBean : pricesInfo) {
            double totalPrice = pricesInfoBean.getChargePrice() + pricesInfoBean.getServicePrice();
            // Every entry tied with the lowest total is flagged, nothing is flagged when there is
            // only one period, and flags already set are never cleared.
            if ((int) (totalPrice * 10000) == (int) (mLowestChargePrice * 10000) && pricesInfo.size() > 1) {//最低标准
                pricesInfoBean.setLowest(true);//标识为最低
            }
        }
    }
}
