/*
 * Holds ExtendedBuilder, a Notification.Builder subclass that records a few extra values beside
 * the platform state and re-declares the platform setters to return ExtendedBuilder. Each override
 * calls the platform setter and casts its result, which is the same builder, so a chain such as
 * setContentTitle(t).setSummaryText(s) keeps the subclass type and can mix platform and extra
 * setters. The extra fields live only in this object. The shown setters do not pass them to the
 * platform builder, so they change the built notification only if a caller copies them across.
 */
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;

/**
 * Serves only as a namespace for ExtendedBuilder and declares no members of its own.
 */
public class NotificationBuilders {
    /**
     * 通知构造器常用属性的扩展封装
     */
    public static class ExtendedBuilder extends Notification.Builder {
        // 强调色
        public int accentColor;
        // 灯光颜色
        public int lightColor;
        // 排序标签
        public String sortLabel;
        // 摘要文本
        public String summaryText;
        /**
         * Holds the Icon last passed to setSmallIcon(Icon), or null until then. smallIconRes and
         * smallIconLevel are recorded by the resource-id overloads instead.
         */
        public Icon smallIconObject;
        // 小图标资源
        public int smallIconRes;
        // 小图标图层
        public int smallIconLevel;

        /**
         * Needs API 26, where the platform builder gained channels. On older levels, use the
         * context-only constructor below.
         */
        @RequiresApi(api = 26)
        public ExtendedBuilder(Context context, String channelId) {
            super(context, channelId);
        }

        /**
         * Leaves the channel unset. On API 26 and later, a channel can still be given later
         * through setChannelId.
         */
        public ExtendedBuilder(Context context) {
            super(context);
        }

        /**
         * The getters return the stored values unchanged. The fields have no initialisers, so each
         * reads zero or null until its matching setter runs.
         */
        public int getAccentColor() {
            return accentColor;
        }

        public int getLightColor() {
            return lightColor;
        }

        public String getSortLabel() {
            return sortLabel;
        }

        public String getSummaryText() {
            return summaryText;
        }

        public int getSmallIconRes() {
            return smallIconRes;
        }

        public int getSmallIconLevel() {
            return smallIconLevel;
        }

        public Icon getSmallIconObject() {
            return smallIconObject;
        }

        /**
         * Only stores the value. It does not call setColor, so the platform builder is left
         * unchanged.
         */
        public ExtendedBuilder setAccentColor(int accentColor) {
            this.accentColor = accentColor;
            return this;
        }

        /**
         * Only stores the value. The platform builder gets a light colour only through setLights.
         */
        public ExtendedBuilder setLightColor(int lightColor) {
            this.lightColor = lightColor;
            return this;
        }

        /**
         * Only stores the value. It is separate from setSortKey, which is the call that reaches
         * the platform builder.
         */
        public ExtendedBuilder setSortLabel(String sortLabel) {
            this.sortLabel = sortLabel;
            return this;
        }

        /**
         * Only stores the value. Nothing in this class turns it into platform text such as
         * setSubText.
         */
        public ExtendedBuilder setSummaryText(String summaryText) {
            this.summaryText = summaryText;
            return this;
        }


        /**
         * The covariant overrides from here down follow one pattern: call the platform setter,
         * then cast its returned builder back to ExtendedBuilder. The cast succeeds because the
         * platform setter returns the builder it was called on, so every chained call keeps access
         * to the extra setters and getters.
         */
        @Override
        public ExtendedBuilder setShortcutId(String shortcutId) {
            return (ExtendedBuilder) super.setShortcutId(shortcutId);
        }

        @Override
        public ExtendedBuilder setAutoCancel(boolean autoCancel) {
            return (ExtendedBuilder) super.setAutoCancel(autoCancel);
        }

        @Override
        public ExtendedBuilder setCustomHeadsUpContentView(RemoteViews contentView) {
            return (ExtendedBuilder) super.setCustomHeadsUpContentView(contentView);
        }

        @Override
        public ExtendedBuilder setCategory(String category) {
            return (ExtendedBuilder) super.setCategory(category);
        }

        /**
         * A channel set here replaces the one given to the two-argument constructor.
         */
        @Override
        public ExtendedBuilder setChannelId(String channelId) {
            return (ExtendedBuilder) super.setChannelId(channelId);
        }

        @Override
        public ExtendedBuilder setChronometerCountDown(boolean countsDown) {
            return (ExtendedBuilder) super.setChronometerCountDown(countsDown);
        }

        @Override
        public ExtendedBuilder setColor(int argb) {
            return (ExtendedBuilder) super.setColor(argb);
        }

        @Override
        public ExtendedBuilder setColorized(boolean colorized) {
            return (ExtendedBuilder) super.setColorized(colorized);
        }

        /**
         * Deprecated in the platform. The override keeps the covariant return, so chained code
         * that uses it still compiles against this type.
         */
        @Override
        @Deprecated
        public ExtendedBuilder setContent(RemoteViews views) {
            return (ExtendedBuilder) super.setContent(views);
        }

        @Override
        @Deprecated
        public ExtendedBuilder setContentInfo(CharSequence info) {
            return (ExtendedBuilder) super.setContentInfo(info);
        }

        @Override
        public ExtendedBuilder setContentIntent(PendingIntent intent) {
            return (ExtendedBuilder) super.setContentIntent(intent);
        }

        @Override
        public ExtendedBuilder setContentText(CharSequence text) {
            return (ExtendedBuilder) super.setContentText(text);
        }

        @Override
        public ExtendedBuilder setContentTitle(CharSequence title) {
            return (ExtendedBuilder) super.setContentTitle(title);
        }

        @Override
        public ExtendedBuilder setCustomBigContentView(RemoteViews contentView) {
            return (ExtendedBuilder) super.setCustomBigContentView(contentView);
        }

        @Override
        public ExtendedBuilder setCustomContentView(RemoteViews contentView) {
            return (ExtendedBuilder) super.setCustomContentView(contentView);
        }


        @Override
        @Deprecated
        public ExtendedBuilder setDefaults(int defaults) {
            return (ExtendedBuilder) super.setDefaults(defaults);
        }

        @Override
        public ExtendedBuilder setDeleteIntent(PendingIntent intent) {
            return (ExtendedBuilder) super.setDeleteIntent(intent);
        }

        @Override
        public ExtendedBuilder setExtras(Bundle extras) {
            return (ExtendedBuilder) super.setExtras(extras);
        }


        @Override
        public ExtendedBuilder setFullScreenIntent(PendingIntent intent, boolean highPriority) {
            return (ExtendedBuilder) super.setFullScreenIntent(intent, highPriority);
        }

        @Override
        public ExtendedBuilder setGroup(String groupKey) {
            return (ExtendedBuilder) super.setGroup(groupKey);
        }

        @Override
        public ExtendedBuilder setGroupAlertBehavior(int groupAlertBehavior) {
            return (ExtendedBuilder) super.setGroupAlertBehavior(groupAlertBehavior);
        }

        @Override
        public ExtendedBuilder setGroupSummary(boolean isGroupSummary) {
            return (ExtendedBuilder) super.setGroupSummary(isGroupSummary);
        }

        /**
         * Both large-icon overloads delegate without recording anything, unlike the small-icon
         * overloads.
         */
        @Override
        public ExtendedBuilder setLargeIcon(Bitmap b) {
            return (ExtendedBuilder) super.setLargeIcon(b);
        }

        @Override
        public ExtendedBuilder setLargeIcon(Icon icon) {
            return (ExtendedBuilder) super.setLargeIcon(icon);
        }

        @Override
        @Deprecated
        public ExtendedBuilder setLights(@ColorInt int argb, int onMs, int offMs) {
            return (ExtendedBuilder) super.setLights(argb, onMs, offMs);
        }


        @Override
        public ExtendedBuilder setLocalOnly(boolean localOnly) {
            return (ExtendedBuilder) super.setLocalOnly(localOnly);
        }

        /**
         * setLocusId, like setBubbleMetadata and setAllowSystemGeneratedContextualActions further
         * down, exists in the platform only from API 29. These overrides carry no API annotation,
         * so callers must check the level before calling them on older devices.
         */
        @Override
        public ExtendedBuilder setLocusId(LocusId locusId) {
            return (ExtendedBuilder) super.setLocusId(locusId);
        }

        @Override
        public ExtendedBuilder setNumber(int number) {
            return (ExtendedBuilder) super.setNumber(number);
        }

        @Override
        public ExtendedBuilder setOngoing(boolean ongoing) {
            return (ExtendedBuilder) super.setOngoing(ongoing);
        }

        @Override
        public ExtendedBuilder setOnlyAlertOnce(boolean onlyAlertOnce) {
            return (ExtendedBuilder) super.setOnlyAlertOnce(onlyAlertOnce);
        }

        @Override
        @Deprecated
        public ExtendedBuilder setPriority(int pri) {
            return (ExtendedBuilder) super.setPriority(pri);
        }

        /**
         * Passes max, progress and the indeterminate flag on unchanged. For example, (100, 40,
         * false) asks for a bar at 40 of 100, and no range check happens here.
         */
        @Override
        public ExtendedBuilder setProgress(int max, int progress, boolean indeterminate) {
            return (ExtendedBuilder) super.setProgress(max, progress, indeterminate);
        }

        /**
         * This resource-id form of addAction is deprecated. addAction(Action) below is the
         * non-deprecated way to add to the same action list.
         */
        @Override
        @Deprecated
        public ExtendedBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
            return (ExtendedBuilder) super.addAction(icon, title, intent);
        }

        /**
         * The given Notification is passed on to the platform builder without any check here.
         */
        @Override
        public ExtendedBuilder setPublicVersion(Notification n) {
            return (ExtendedBuilder) super.setPublicVersion(n);
        }

        @Override
        public ExtendedBuilder addAction(Notification.Action action) {
            return (ExtendedBuilder) super.addAction(action);
        }


        @Override
        public ExtendedBuilder setRemoteInputHistory(CharSequence[] text) {
            return (ExtendedBuilder) super.setRemoteInputHistory(text);
        }

        @Override
        public ExtendedBuilder setSettingsText(CharSequence text) {
            return (ExtendedBuilder) super.setSettingsText(text);
        }

        @Override
        public ExtendedBuilder setShowWhen(boolean show) {
            return (ExtendedBuilder) super.setShowWhen(show);
        }


        /**
         * Records the id before delegating, so getSmallIconRes reflects the last id-based call.
         * This overload does not write smallIconLevel, so the level keeps whatever value it
         * already had.
         */
        @Override
        public ExtendedBuilder setSmallIcon(@DrawableRes int icon) {
            smallIconRes = icon;
            return (ExtendedBuilder) super.setSmallIcon(icon);
        }

        @Override
        public ExtendedBuilder addExtras(Bundle extras) {
            return (ExtendedBuilder) super.addExtras(extras);
        }

        /**
         * Records the level and the id together. For example, setSmallIcon(R.drawable.x, 2) leaves
         * smallIconRes at that id and smallIconLevel at 2 before the platform builder applies
         * both.
         */
        @Override
        public ExtendedBuilder setSmallIcon(@DrawableRes int icon, int level) {
            smallIconLevel = level;
            smallIconRes = icon;
            return (ExtendedBuilder) super.setSmallIcon(icon, level);
        }

        @Override
        public ExtendedBuilder addPerson(Person person) {
            return (ExtendedBuilder) super.addPerson(person);
        }

        /**
         * Records the Icon object. The two int fields are not written directly here.
         */
        @Override
        public ExtendedBuilder setSmallIcon(Icon icon) {
            smallIconObject = icon;
            return (ExtendedBuilder) super.setSmallIcon(icon);
        }

        @Override
        public ExtendedBuilder addPerson(String uri) {
            return (ExtendedBuilder) super.addPerson(uri);
        }

        @Override
        public ExtendedBuilder setSortKey(String sortKey) {
            return (ExtendedBuilder) super.setSortKey(sortKey);
        }

        /**
         * The extender is handed this builder and may call any setter on it, including the
         * overridden ones, so the recorded small-icon fields can change inside extend.
         */
        @Override
        public ExtendedBuilder extend(Notification.Extender extender) {
            return (ExtendedBuilder) super.extend(extender);
        }

        @Override
        @Deprecated
        public ExtendedBuilder setSound(Uri sound) {
            return (ExtendedBuilder) super.setSound(sound);
        }

        @Override
        @Deprecated
        public ExtendedBuilder setSound(Uri sound, int streamType) {
            return (ExtendedBuilder) super.setSound(sound, streamType);
        }

        @Override
        @Deprecated
        public ExtendedBuilder setSound(Uri sound, AudioAttributes audioAttributes) {
            return (ExtendedBuilder) super.setSound(sound, audioAttributes);
        }

        /**
         * The style is attached to this builder. ExtendedBuilder adds no style handling of its
         * own.
         */
        @Override
        public ExtendedBuilder setStyle(Notification.Style style) {
            return (ExtendedBuilder) super.setStyle(style);
        }

        @Override
        public ExtendedBuilder setSubText(CharSequence text) {
            return (ExtendedBuilder) super.setSubText(text);
        }

        @Override
        public ExtendedBuilder setTicker(CharSequence tickerText) {
            return (ExtendedBuilder) super.setTicker(tickerText);
        }

        @Override
        @Deprecated
        public ExtendedBuilder setTicker(CharSequence tickerText, RemoteViews views) {
            return (ExtendedBuilder) super.setTicker(tickerText, views);
        }

        /**
         * The duration is in milliseconds and reaches the platform unchanged.
         */
        @Override
        public ExtendedBuilder setTimeoutAfter(long durationMs) {
            return (ExtendedBuilder) super.setTimeoutAfter(durationMs);
        }

        @Override
        public ExtendedBuilder setUsesChronometer(boolean b) {
            return (ExtendedBuilder) super.setUsesChronometer(b);
        }

        @Override
        public ExtendedBuilder setAllowSystemGeneratedContextualActions(boolean allowed) {
            return (ExtendedBuilder) super.setAllowSystemGeneratedContextualActions(allowed);
        }

        /**
         * Deprecated like the other per-notification alert settings. On channel-based platforms,
         * alerts follow the channel instead.
         */
        @Override
        @Deprecated
        public ExtendedBuilder setVibrate(long[] pattern) {
            return (ExtendedBuilder) super.setVibrate(pattern);
        }

        @Override
        public ExtendedBuilder setVisibility(int visibility) {
            return (ExtendedBuilder) super.setVisibility(visibility);
        }

        @Override
        public ExtendedBuilder setBadgeIconType(int icon) {
            return (ExtendedBuilder) super.setBadgeIconType(icon);
        }

        /**
         * The timestamp passes through unchanged. setShowWhen controls whether it is shown.
         */
        @Override
        public ExtendedBuilder setWhen(long when) {
            return (ExtendedBuilder) super.setWhen(when);
        }

        @Override
        public ExtendedBuilder setBubbleMetadata(Notification.BubbleMetadata data) {
            return (ExtendedBuilder) super.setBubbleMetadata(data);
        }

        /**
         * The varargs replace the whole action list, unlike addAction, which appends one action.
         */
        @Override
        public ExtendedBuilder setActions(Notification.Action... actions) {
            return (ExtendedBuilder) super.setActions(actions);
        }
    }
}
