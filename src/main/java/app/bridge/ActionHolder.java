/*
 * Bundles a kind code with two untyped slots, primary and secondary, and acts as the callback
 * object for many unrelated interfaces. Each method casts the slots to whatever types the chosen
 * constructor stored there. Because constructors fill the slots in different orders, a caller must
 * pair a constructor and kind with the methods it will later invoke, or a cast fails at run time.
 * Ϳ, ԯ and މ branch on kind, and ԯ and މ share kinds 8, 9, 12, 13 and a default branch, so one
 * holder serves both the success and the failure outcome of a call. Other methods stand alone: a
 * lock on generatefid.lock, app set ID preferences, a parser for 4-byte table entries, a video
 * size filter and JSON event posts to a uea2.
 */
package app.bridge;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.u799_2;

import com.google.android.gms.internal.ads.E;
import com.google.android.gms.internal.ads.g0;
import com.google.android.gms.internal.ads.i2;
import com.google.android.gms.internal.ads.l2;
import com.google.android.gms.internal.ads.n2;
import com.google.android.gms.internal.ads.t2;
import com.google.android.gms.internal.ads.u103;
import com.google.android.gms.internal.ads.u10bd;
import com.google.android.gms.internal.ads.u10c0;
import com.google.android.gms.internal.ads.u10c1;
import com.google.android.gms.internal.ads.u113;
import com.google.android.gms.internal.ads.u11b;
import com.google.android.gms.internal.ads.u128_2;
import com.google.android.gms.internal.ads.u133;
import com.google.android.gms.internal.ads.u13b;
import com.google.android.gms.internal.ads.u143;
import com.google.android.gms.internal.ads.u18d;
import com.google.android.gms.internal.ads.u20c;
import com.google.android.gms.internal.ads.u24f;
import com.google.android.gms.internal.ads.u258;
import com.google.android.gms.internal.ads.u27c;
import com.google.android.gms.internal.ads.u2ab;
import com.google.android.gms.internal.ads.u2b1;
import com.google.android.gms.internal.ads.u3c5;
import com.google.android.gms.internal.ads.u3e0;
import com.google.android.gms.internal.ads.u419;
import com.google.android.gms.internal.ads.u425;
import com.google.android.gms.internal.ads.u433_2;
import com.google.android.gms.internal.ads.u458;
import com.google.android.gms.internal.ads.u493;
import com.google.android.gms.internal.ads.u4b3;
import com.google.android.gms.internal.ads.u4ba;
import com.google.android.gms.internal.ads.u51e;
import com.google.android.gms.internal.ads.u532;
import com.google.android.gms.internal.ads.u538;
import com.google.android.gms.internal.ads.u548;
import com.google.android.gms.internal.ads.u554;
import com.google.android.gms.internal.ads.u555;
import com.google.android.gms.internal.ads.u56b;
import com.google.android.gms.internal.ads.u57a;
import com.google.android.gms.internal.ads.u582_2;
import com.google.android.gms.internal.ads.u5d0;
import com.google.android.gms.internal.ads.u5d4;
import com.google.android.gms.internal.ads.u5de;
import com.google.android.gms.internal.ads.u62a;
import com.google.android.gms.internal.ads.u636;
import com.google.android.gms.internal.ads.u67d;
import com.google.android.gms.internal.ads.u680;
import com.google.android.gms.internal.ads.u6be;
import com.google.android.gms.internal.ads.u71e;
import com.google.android.gms.internal.ads.u727;
import com.google.android.gms.internal.ads.u751;
import com.google.android.gms.internal.ads.u776;
import com.google.android.gms.internal.ads.u804;
import com.google.android.gms.internal.ads.u861_2;
import com.google.android.gms.internal.ads.u862_2;
import com.google.android.gms.internal.ads.u866_2;
import com.google.android.gms.internal.ads.u8ad_2;
import com.google.android.gms.internal.ads.u919;
import com.google.android.gms.internal.ads.u97e;
import com.google.android.gms.internal.ads.u9af;
import com.google.android.gms.internal.ads.ua9e;
import com.google.android.gms.internal.ads.ub0f;
import com.google.android.gms.internal.ads.uc1a;
import com.google.android.gms.internal.ads.uc1c;
import com.google.android.gms.internal.ads.uc80_2;
import com.google.android.gms.internal.ads.uc9a;
import com.google.android.gms.internal.ads.ud3d_2;
import com.google.android.gms.internal.ads.udae;
import com.google.android.gms.internal.ads.ue01;
import com.google.android.gms.internal.ads.ue04;
import com.google.android.gms.internal.ads.ue16;
import com.google.android.gms.internal.ads.ue1e;
import com.google.android.gms.internal.ads.ue9c;
import com.google.android.gms.internal.ads.uea2;
import com.google.android.gms.internal.ads.uf42;
import com.google.android.gms.internal.ads.uf63;
import com.google.android.gms.internal.ads.uf64;
import com.google.android.gms.internal.measurement.u780_2;
import com.google.android.gms.internal.measurement.u78e_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import u5d9.u58f_2;

import u674.u5ef_2;

import u971.u620_2;
import u971.u783;
import u971.u8ab_2;

public class ActionHolder implements u2b3.u37f_2, u128_2, u2e4.u529_2, u554, u2c9.u529_2, u71e, u57a, uf42, u4ba, u419, u97e,
        l2, u78e_2 {
    public static ActionHolder sharedInstance;
    /**
     * Chooses the branch taken in Ϳ, ԯ and މ; constructors without a kind parameter fix it
     * themselves to 0, 2, 20 or 28.
     */
    public final int kind;
    /**
     * Slot contents depend on the constructor used, and every accessor casts them without a check,
     * so a mismatched holder fails with ClassCastException, or with NullPointerException when a
     * slot left null is dereferenced.
     */
    public Object primary;
    public Object secondary;

    /**
     * Pre-fills slots only for kinds 19, 24 and 29, and any other kind leaves both null. Kind 19
     * backs asMap, and kinds 24 and 29 give clear() its SparseIntArray.
     */
    public ActionHolder(int kind) {
        this.kind = kind;

        switch (kind) {
            case 19:
                this.primary = new HashMap<String, Object>();
                break;

            case 24:
                this.primary = new SparseIntArray();
                this.secondary = u2b9.u52b_2.Ԫ;

                break;

            case 29:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                break;
        }
    }


    /**
     * Stores the argument in secondary and leaves primary null.
     */
    public ActionHolder(Object primary, int kind) {
        this.kind = kind;
        this.secondary = primary;
    }

    /**
     * The first argument is stored in secondary and the third in primary.
     */
    public ActionHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = secondary;
        this.secondary = primary;
    }

    /**
     * Stores the arguments in the order given; acquireFidLock passes the channel first and the
     * lock second, which is the layout releaseLock casts to.
     */
    public ActionHolder(Object primary, Object secondary, int kind, boolean ignored) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * An Animator goes in secondary with primary null, while the Animation form below uses the
     * same kind 28 with the other slot, so the two are told apart by which slot is non-null.
     */
    public ActionHolder(Animator animator) {
        kind = 28;
        primary = null;
        secondary = animator;
    }

    public ActionHolder(Animation animation) {
        this.kind = 28;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * Kind 0 puts the context in primary and a single-thread executor in secondary, which ԫ
     * submits its work to.
     */
    public ActionHolder(Context context) {
        kind = 0;
        ScheduledExecutorService schedule = Executors.newSingleThreadScheduledExecutor();
        secondary = Executors.newSingleThreadExecutor();
        primary = context;
        // Runs u799_2 at once and then every 24 * 60 * 60 = 86400 seconds, one day, on a separate
        // single-thread scheduler.
        schedule.scheduleAtFixedRate(new u799_2(this, 2), 0, 24 * 60 * 60, TimeUnit.SECONDS);
    }

    /**
     * Kind 2 keeps the u582_2 that ԩ adds entries to in secondary, and in primary a 4-byte scratch
     * u8ad_2 that ԩ refills for each table entry.
     */
    public ActionHolder(u582_2 extractor) {
        this.kind = 2;
        this.secondary = extractor;
        primary = new u8ad_2(4, new byte[4]);
    }

    public ActionHolder(uc80_2 format, SparseArray<E> tsPayloadReadersArray) {
        this.kind = 20;
        this.primary = format;
        // Sized to the count of ids in format, and filled in format's order, so secondary holds
        // only the readers those ids name.
        SparseArray<E> tsPayloadReadersClone = new SparseArray<>(format.Ϳ.size());
        for (int trackIndex = 0; trackIndex < format.Ϳ.size(); trackIndex++) {
            int trackPid = format.Ϳ(trackIndex);
            E reader = tsPayloadReadersArray.get(trackPid);
            // Throws NullPointerException when tsPayloadReadersArray has no reader for trackPid,
            // so every id format lists must have a reader before construction.
            reader.getClass();
            tsPayloadReadersClone.append(trackPid, reader);
        }
        this.secondary = tsPayloadReadersClone;
    }

    /**
     * Opens or creates generatefid.lock in the app's files directory and blocks until an exclusive
     * lock on the whole file is granted. Success returns a kind-25 holder with the channel in
     * primary and the lock in secondary, to be freed through releaseLock; on IOException, Error or
     * OverlappingFileLockException the channel, if opened, is closed and null is returned.
     */
    public static ActionHolder acquireFidLock(Context context) {
        FileChannel fileChannel_ = null;
        FileLock fileLock_ = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            FileChannel fileChannel = new RandomAccessFile(file, "rw").getChannel();
            try {
                // When this same process already holds a lock on the file, lock() throws
                // OverlappingFileLockException instead of waiting, so a second caller in the
                // process gets null.
                FileLock fileLock = fileChannel.lock();
                return new ActionHolder(fileChannel, fileLock, 25, false);
            } catch (IOException | Error | OverlappingFileLockException e) {
                // Keeps the open channel so the cleanup below can close it.
                fileChannel_ = fileChannel;
            }

        } catch (IOException | Error | OverlappingFileLockException e) {
        }

        if (fileLock_ != null) {
            try {
                fileLock_.release();
            } catch (IOException ignored) {
            }
        }
        if (fileChannel_ != null) {
            try {
                fileChannel_.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * Walks {@code e} items in groups of {@code g}.
     *
     * @return index of the group that the item after the first {@code e} items falls into
     */
    public static int countGroups(int e, int g) {
        // For g of one or more, sum climbs from 1 to g and resets to 0, so it stays below g and
        // the result equals e / g rounded down. Example: e = 5, g = 2 closes groups after the
        // second and fourth items and returns 2; e = 0 returns 0.
        int sum = 0, groups = 0;
        for (int i = 0; i < e; ++i)
            if (++sum == g) {
                groups += 1;
                sum = 0;
            } else if (sum > g) {
                groups += 1;
                sum = 1;
            }
        if (sum + 1 > g) ++groups;
        return groups;
    }

    private final void logFailure(Throwable t) {
    }

    private final void logCriticalFailure(Throwable t) {
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE; the helper below writes to this same preferences file.
     */
    public static final SharedPreferences getAppSetIdPrefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static final void storeAppSetIdLastUsedTime(Context context) throws u52a_2 {
        SharedPreferences prefs = getAppSetIdPrefs(context);
        // commit() writes synchronously and returns whether it succeeded, so a failed write is
        // raised as u52a_2 rather than passing silently.
        boolean success = prefs.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit();
        if (!success) {
            String packageName = String.valueOf(context.getPackageName());
            String msg = packageName.length() != 0 ? "Failed to store app set ID last used time for App ".concat(packageName) : "Failed to store app set ID last used time for App ";
            throw new u52a_2("Failed to store the app set ID last used time.");
        }
    }


    @Override
    public u636 Ϳ_2() {
        u425 config = (u425) primary;
        // Throws NullPointerException when primary is null, before secondary's Ϳ_2 is called.
        config.getClass();
        u636 inner = ((u71e) secondary).Ϳ_2();
        u5de callback = new u5de(config, 17);
        // The u258 combines config's ކ, ޓ and ޔ fields, the inner u636 from secondary, config
        // itself and a u5de callback built on config.
        return new u258(config.ކ, inner, config.ޓ, config.ޔ, config, callback);
    }

    @Override
    public JSONObject Ϳ_3() {
        // Returns what primary's ހ() builds; Ԯ_2 below reads ނ() from the same u56b.
        return ((u56b) primary).ހ();
    }

    @Override
    public void Ϳ() {
        switch (kind) {
            case 4:
                // Kind 4 logs, rejects the u67d in primary with a u3c5 error and then calls ބ on
                // the ub0f in secondary, in that order.
                u674.u78e_2.ԯ("callJs > getEngine: Promise rejected");
                u3c5 getEngineError = new u3c5("Unable to obtain a JavascriptEngine.");
                ((u67d) primary).ԩ(getEngineError);
                ((ub0f) secondary).ބ();
                return;

            default:
                // Other kinds need a u10bd in primary whose Ԩ is a u27c; the u532 in secondary is
                // written by uf63.ԫ into a parcel from ޠ() and passed with 1 to ء.
                u493 proxy = (u27c) ((u10bd) primary).Ԩ;
                Parcel parcel = proxy.ޠ();
                uf63.ԫ(parcel, (u532) secondary);
                proxy.ء(parcel, 1);
                return;
        }
    }

    @Override
    public void Ԩ(u143 byteStream, u861_2 timestamp, u433_2 elementaryStreamReader) {
    }

    @Override
    public void ԩ(u804 data) {
        // Nothing changes unless the first read gives 0x00 and the second has bit 0x80 set.
        if (data.އ() == 0x00) {
            if ((data.އ() & 0x80) != 0) {
                u582_2 extractor = (u582_2) this.secondary;
                u8ad_2 pmtScratch = (u8ad_2) this.primary;
                data.ՠ(6);
                // Six bytes are skipped and ؠ() is divided by 4 for the entry count, so 18 gives 4
                // entries and the leftover 2 are not read.
                int programCount = data.ؠ() / 4;
                for (int i = 0; i < programCount; i++) {
                    // Each entry is copied into the scratch array and read bit by bit from
                    // position 0: 16 bits of number, 3 bits skipped, then 13 bits.
                    data.ԫ(pmtScratch.Ԩ, 0, 4);
                    pmtScratch.ނ(0);
                    int programNumber = pmtScratch.Ԭ(16);
                    pmtScratch.ބ(3);
                    // Number 0 has its 13 bits skipped; any other number takes them as an id and
                    // adds a ud3d_2 for it to extractor.ԫ only when none is there, so a repeated
                    // id keeps its first entry.
                    if (programNumber == 0) {
                        pmtScratch.ބ(13);
                    } else {
                        int pid = pmtScratch.Ԭ(13);
                        if (extractor.ԫ.get(pid) == null) {
                            extractor.ԫ.put(pid, new ud3d_2(new t2(extractor, pid)));
                        }
                    }
                }
                // Runs after the loop, so the 0x00 entry is dropped even when no entry was read.
                extractor.ԫ.remove(0x00);
            }
        }
    }

    @Override
    public void Ԫ(u62a adError) {
        // Expects a u555 in primary and a u538 in secondary; the logged class name is that of the
        // u538's ކ field.
        u555 listener = (u555) primary;

        try {
            u538 adapter = (u538) secondary;
            String className = adapter.ކ.getClass().getCanonicalName();
            int errorCode1 = adError.އ;
            String literal = (String) adError.ފ;
            String s = (String) adError.ވ;

            // Logs the class name, code and the strings from adError's ފ and ވ, then notifies the
            // listener three times: with adError.Ϳ(), with the code and ފ, and with the code
            // alone. A RemoteException from any call skips the rest and is only logged.
            u2c6.u52e_2.Ԩ(className + "failed to load mediation ad: ErrorCode = " + errorCode1 + ". ErrorMessage = " + literal + ". ErrorDomain = " + s);
            listener.ၵ(adError.Ϳ());
            listener.ಀ(errorCode1, literal);
            listener.ލ(errorCode1);

        } catch (RemoteException e) {
            u2c6.u52e_2.Ԫ();
        }
    }

    @Override
    public u58f_2 ԫ() {
        // Needs the kind-0 constructor's ExecutorService in secondary; the g0 task runs there with
        // this holder and the completer, and completer.Ϳ is returned without waiting for it.
        final u5d9.u52d_2 completer = new u5d9.u52d_2();
        g0 completerRunnable = new g0(this, 2, completer);
        ((ExecutorService) secondary).execute(completerRunnable);
        return completer.Ϳ;
    }

    @Override
    public void Ԭ() {
        // Calls onClick with the ViewGroup in secondary at most once: for the first key from
        // u751.ޕ, up to its މ count, whose value in the map from ށ() is non-null. A null map or no
        // matching key means no click.
        udae clickKeys = u751.ޕ;
        u56b adView = (u56b) this.primary;
        Map map = adView.ށ();
        if (map == null) return;
        for (int i = 0, i_ = clickKeys.މ; i < i_; i++) {
            String s = (String) clickKeys.get(i);
            if (map.get(s) != null) {
                adView.onClick(((ViewGroup) this.secondary));
                return;
            }
        }
    }

    @Override
    public udae ԭ(int rendererIndex, u13b trackGroups, int[] formatSupport) {
        int rendererSupport = ((int[]) secondary)[rendererIndex];
        i2 params = (i2) primary;
        int viewportWidth = params.Ϳ;
        int viewportHeight = params.Ԩ;
        // Stays Integer.MAX_VALUE, meaning no limit, when either viewport side is unbounded or no
        // format qualifies below.
        int maxPixelCount = Integer.MAX_VALUE;
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            for (int i = 0; i < trackGroups.Ϳ; i++) {
                u2b1 videoFormat = trackGroups.Ԫ[i];
                int width = videoFormat.ރ;
                int height = videoFormat.ބ;
                if (width > 0 && height > 0) {
                    // When params.ԩ is set and the format and viewport differ in orientation, the
                    // viewport sides are swapped before fitting.
                    boolean isRotated =
                            (params.ԩ && (width > height) != (viewportWidth > viewportHeight));
                    int maxVideoWidth_ = isRotated ? viewportHeight : viewportWidth;
                    int maxVideoHeight_ = isRotated ? viewportWidth : viewportHeight;

                    Point candidateSize;
                    // Fits the format's aspect ratio inside the viewport, rounding the other side
                    // up. Example: 1920x1080 in a 1280x720 viewport gives 1920*720 = 1080*1280, so
                    // the first branch yields (1280, (1382400 + 1919) / 1920) = (1280, 720).
                    if (width * maxVideoHeight_ >= height * maxVideoWidth_) {
                        int ignored = uc1a.Ϳ;
                        candidateSize = new Point(maxVideoWidth_, (height * maxVideoWidth_ + width - 1) / width);
                    } else {
                        int ignored = uc1a.Ϳ;
                        candidateSize = new Point((width * maxVideoHeight_ + height - 1) / height, maxVideoHeight_);
                    }

                    int pixelCount = width * height;
                    // A format qualifies when both sides reach 98% of the fitted size, and the
                    // smallest qualifying pixel count becomes the limit: in the example 1920 >=
                    // 1254 and 1080 >= 705 give 2073600, while 640x360 fails since 640 < 1254.
                    if (width >= (int) (candidateSize.x * 0.98f) &&
                            height >= (int) (candidateSize.y * 0.98f) &&
                            pixelCount < maxPixelCount) {
                        maxPixelCount = pixelCount;
                    }
                }
            }
        }
        Object[] selections = new Object[4];
        int selectionCount = 0;

        for (int i = 0; i < trackGroups.Ϳ; i++) {
            int maxPixelCount__ = trackGroups.Ԫ[i].Ϳ();
            // A track is within size when there is no limit, or when its Ϳ() value is known, not
            // -1, and no larger than the limit.
            boolean withinMaxSize = (maxPixelCount == Integer.MAX_VALUE || (maxPixelCount__ != -1 && maxPixelCount__ <= maxPixelCount));
            int support = formatSupport[i];
            n2 selection = new n2(rendererIndex, trackGroups, i, params, support, withinMaxSize);
            int newCount = selectionCount + 1;
            int length = selections.length;
            // Grows the array from its first 4 slots to the size uc1c.Ԫ returns; selectionCount is
            // the number of slots used, passed with the array to u20c.ނ.
            if (length < newCount) {
                selections = Arrays.copyOf(selections, uc1c.Ԫ(length, newCount));
            }
            selections[selectionCount] = selection;
            selectionCount = newCount;
        }

        return u20c.ނ(selectionCount, selections);
    }


    @Override
    public JSONObject Ԯ_2() {
        return ((u56b) this.primary).ނ();
    }

    @Override
    public void ԯ(Object result) {
        // Each kind expects its own slot types, and މ uses the same kinds and layouts for
        // failures, so the two must change together.
        switch (this.kind) {
            case 8:
                u5d0 loader = (u5d0) secondary;
                // Kind 8 passes the String in primary and the result String, with false, to
                // loader.ތ.Ԩ and hands the built value to loader.ލ.Ϳ.
                loader.ލ.Ϳ(loader.ތ.Ԩ(loader.ފ, loader.ދ, false, (String) primary, (String) result, loader.Ԯ()));
                return;
            case 9:
                u3e0 response = (u3e0) result;
                u57a callback = ((u57a) primary);
                u11b runner = (u11b) secondary;
                List items = response.Ϳ;
                // A null or empty list skips the chain and runs a u52c_2 with code 24 for the
                // callback on runner's executor.
                if (items == null || items.isEmpty()) {
                    runner.Ϳ.execute(new com.google.android.gms.internal.ads.u52c_2(
                            (u620_2) callback,
                            24
                    ));
                    return;
                }
                // Starting from u776.އ, each pass wraps the future built so far, first with a u458
                // handler for Throwable and then with a u113 for the next item, all on runner.Ϳ,
                // so the final future depends on every item in list order.
                u2d0.u528_2 future = u776.އ;
                for (u2d0.u528_2 next : (List<u2d0.u528_2>) items) {
                    future = uc9a.ޜ(uc9a.ޔ(
                            future,
                            Throwable.class,
                            new u458((u620_2) callback, 3),
                            runner.Ϳ
                    ), new u113(runner, (u620_2) callback, next, 0), runner.Ϳ);
                }
                u103 completion = new u103(runner, (u620_2) callback, 15, false);
                // A u18d holding the final future and the u103 completion is registered on that
                // future through Ϳ with the same executor.
                future.Ϳ(new u18d(future, 0, completion), runner.Ϳ);
                return;
            case 12:
                // Kind 12 hands the String in primary and the u6be in secondary to the uea2
                // result's ൖ.
                uea2 webView = (uea2) result;
                u6be listener = (u6be) secondary;
                webView.ൖ((String) primary, listener);
                return;

            case 13:
                // Kind 13 sets the u4b3's ޓ before passing the String in primary to secondary's
                // މ.Ԩ.
                u4b3 state = (u4b3) result;
                state.ޓ = true;
                ((ue9c) secondary).މ.Ԩ((String) primary);
                return;

            default:
                try {
                    // Other kinds receive a ParcelFileDescriptor; the Boolean flag behind uf64.ၰ
                    // picks ӏ, which also takes the ue01 in secondary, over ޖ with the descriptor
                    // alone. A RemoteException is only logged.
                    ParcelFileDescriptor descriptor = (ParcelFileDescriptor) result;
                    boolean flagEnabled = (Boolean) u783.Ԫ.ԩ.Ϳ(uf64.ၰ);

                    u9af binderConn = (u9af) this.primary;

                    if (flagEnabled) {
                        binderConn.ӏ(descriptor, (ue01) secondary);
                    } else {
                        binderConn.ޖ(descriptor);
                    }
                    return;
                } catch (RemoteException e1) {
                    u674.u78e_2.ՠ();
                }
                return;
        }
    }

    /**
     * Reads ކ and އ from the u2ab in primary and passes them, with the Throwable in secondary, to
     * the u680 result's Ԯ.
     */
    @Override
    public void ֈ(Object result) {
        ((u680) result).Ԯ(
                (u727) ((u2ab) primary).ކ,
                ((u2ab) primary).އ,
                (Throwable) secondary
        );
    }

    /**
     * Passes enabled to the wrapper's ue1e, then compares config.Ԫ's ވ with the Integer flag
     * behind uf64.ࢫ: below it ࡩ is called with no arguments, at or above it ၛ gets a u2ee.u528_2
     * wrapping context.
     */
    @Override
    public void ֏(boolean enabled, Context context, ue16 listener) throws u133 {
        u51e wrapper = (u51e) secondary;
        ue04 config = (ue04) primary;
        config.getClass();
        try {
            ((ue1e) wrapper.Ԩ).ԩ(enabled);
            int version = ((u2c6.u37f_2) config.Ԫ).ވ;
            if (version < (Integer) u783.Ԫ.ԩ.Ϳ(uf64.ࢫ)) {
                ue1e adapter = (ue1e) wrapper.Ԩ;
                try {
                    adapter.Ϳ.ࡩ();
                } catch (Throwable t) {
                    // Any Throwable from either call is wrapped in u24f, which the outer catch
                    // logs and rethrows as u133 with the original cause.
                    throw new u24f(t);
                }
            } else {
                ue1e adapter = (ue1e) wrapper.Ԩ;
                try {
                    adapter.Ϳ.ၛ(new u2ee.u528_2(context));
                } catch (Throwable t) {
                    throw new u24f(t);
                }
            }
        } catch (u24f e) {
            u2c6.u52e_2.ԫ("Cannot show interstitial.");
            throw new u133(e.getCause());
        }
    }

    @Override
    public u548 ؠ(u780_2 value) {
        // Works on the u548 that primary's ԭ() returns: stores value under the key in secondary
        // with ރ and records that key as Boolean.TRUE in its ފ HashMap before returning it.
        u548 copy = ((u548) primary).ԭ();
        String s = (String) secondary;
        copy.ރ(s, value);
        ((HashMap) copy.ފ).put(s, Boolean.TRUE);
        return copy;
    }

    /**
     * Needs kind 24 or 29, the only kinds whose constructor puts a SparseIntArray in primary.
     */
    public void clear() {
        ((SparseIntArray) primary).clear();
    }

    /**
     * A result code of 0 posts a g0 carrying event.Ϳ to the callback in primary; any other code
     * posts a u10c1 with that code. Both run later on the Handler's thread, not inline.
     */
    public void postEvent(u79a.u52c_2 event) {
        int result = event.Ԩ;
        Handler handler = (Handler) secondary;
        u20b.u52a_2 callback = (u20b.u52a_2) primary;
        if (result == 0) {
            handler.post(new g0(callback, 19, event.Ϳ));
        } else {
            handler.post(new u10c1(result, 9, callback));
        }
    }

    /**
     * Releases the lock before closing its channel, in the layout acquireFidLock builds, and
     * swallows IOException from either step.
     */
    public void releaseLock() {
        try {
            ((FileLock) secondary).release();
            ((FileChannel) primary).close();
        } catch (IOException e) {
        }
    }

    /**
     * Keeps the requested padding in view.މ, then applies it with view.ވ added per side; left 4
     * with ވ.left 8 sets 12.
     */
    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView view = (CardView) secondary;
        view.މ.set(left, top, right, bottom);
        Rect padding = view.ވ;
        CardView.Ϳ(view, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom);
    }

    // Lazily caches a read-only copy of the map held in primary.
    public Map asMap() {
        Map map;
        synchronized (this) {
            // Only the first call copies primary; later changes to that HashMap are not seen,
            // because the cached map is returned from then on. Locking on this keeps two first
            // calls from building separate copies.
            if ((Map) secondary == null) {
                HashMap values = (HashMap) primary;
                secondary = Collections.unmodifiableMap(new HashMap<>(values));
            }
            map = (Map) secondary;
        }
        return map;
    }

    /**
     * Reads primary as a uc80_2, which the kind-20 constructor stores there, and returns its Ϳ
     * entry for flag.
     */
    public boolean contains(int flag) {
        return ((uc80_2) primary).Ϳ.get(flag);
    }

    @Override
    public void މ(Throwable throwable) {
        // Failure counterpart of ԯ, using the same kinds and slot layouts.
        switch (this.kind) {
            // Kind 8 makes the same call as in ԯ with null in place of the result String.
            case 8: {
                u5d0 u5d0 = (u5d0) secondary;
                u5d0.ލ.Ϳ(u5d0.ތ.Ԩ(
                        u5d0.ފ,
                        u5d0.ދ,
                        false,
                        (String) primary,
                        null,
                        u5d0.Ԯ()
                ));
            }
            return;

            case 9: {
                ((u57a) primary).މ(throwable);
                u11b enclosing = (u11b) secondary;
                u5d4.ԫ.execute(new com.google.android.gms.internal.ads.u52c_2(enclosing, 23));
                return;
            }

            // Kinds 12 and 13 take no action on failure.
            case 12:
            case 13:
                return;

            default:
                try {
                    u9af target = (u9af) primary;
                    // Maps the throwable through u866_2.ׯ and sends ࡧ a u5ef_2 of a message and
                    // error.ކ; the message is error.އ when u862_2.ނ holds for the throwable's own
                    // message, and that message otherwise.
                    u8ab_2 error = u866_2.ׯ(throwable);
                    String message = u862_2.ނ(throwable.getMessage()) ? error.އ : throwable.getMessage();
                    target.ࡧ(new u5ef_2(message, error.ކ));
                } catch (RemoteException e2) {
                    u674.u78e_2.ՠ();
                }
                return;
        }
    }

    /**
     * Passes the event to primary's onTouch with a null view.
     */
    @Override
    public void ދ(MotionEvent event) {
        ((u56b) this.primary).onTouch(null, event);
    }

    /**
     * Returns an immutable one-element set pairing the client with u5d4.Ԭ;
     * createFallbackSubscriptions builds an equal set.
     */
    public Set createSubscriptions(u919 webViewClient) {
        ua9e dispatcher = u5d4.Ԭ;
        return Collections.singleton(new u10c0(webViewClient, dispatcher));
    }

    public Set createFallbackSubscriptions(u919 webViewClient) {
        ua9e dispatcher = u5d4.Ԭ;
        return Collections.singleton(new u10c0(webViewClient, dispatcher));
    }


    /**
     * Sends the six values as onScreenInfoChanged to the uea2 in primary. density is stored as a
     * double, so a NaN or infinite density makes put throw JSONException, which is logged, and
     * nothing is sent.
     */
    public void postScreenInfo(int screenWidth, int screenHeight, int maxSizeWidth, int maxSizeHeight, float density, int rotation) {
        try {
            JSONObject screenInfo = new JSONObject()
                    .put("width", screenWidth)
                    .put("height", screenHeight)
                    .put("maxSizeWidth", maxSizeWidth)
                    .put("maxSizeHeight", maxSizeHeight)
                    .put("density", density)
                    .put("rotation", rotation);
            ((uea2) this.primary).Ԭ("onScreenInfoChanged", screenInfo);
        } catch (JSONException e) {
            u2c6.u52e_2.Ԫ();
        }
    }

    /**
     * Same pattern as postScreenInfo with the onSizeChanged event name.
     */
    public void postSizeChanged(int x, int y, int width, int height) {
        try {
            JSONObject sizeChanged = new JSONObject()
                    .put("x", x)
                    .put("y", y)
                    .put("width", width)
                    .put("height", height);
            ((uea2) this.primary).Ԭ("onSizeChanged", sizeChanged);
        } catch (JSONException e) {
            u2c6.u52e_2.Ԫ();
        }
    }

    /**
     * Same pattern with a single state field under onStateChanged.
     */
    public void postStateChanged(String state) {
        try {
            JSONObject stateChanged = new JSONObject()
                    .put("state", state);
            ((uea2) this.primary).Ԭ("onStateChanged", stateChanged);
        } catch (JSONException e) {
            u2c6.u52e_2.Ԫ();
        }
    }

    /**
     * Adds the String in secondary as action; when primary is null the object is still built, but
     * nothing is sent.
     */
    public void postErrorMessage(String message) {
        try {
            JSONObject error = new JSONObject()
                    .put("message", message)
                    .put("action", (String) secondary);

            uea2 webView = ((uea2) primary);

            if (webView == null) return;

            webView.Ԭ("onError", error);
        } catch (JSONException e) {
            u2c6.u52e_2.Ԫ();
        }
    }


    /**
     * Holds the lock on secondary's މ while rejecting the u67d in primary with a RuntimeException
     * reading "Connection failed.".
     */
    @Override
    public void ޚ(u2b9.u528_2 result) {
        synchronized (((u1028.u783) secondary).މ) {
            ((u67d) primary).ԩ(
                    new RuntimeException("Connection failed.")
            );
        }
    }
}
