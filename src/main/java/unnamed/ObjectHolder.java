/*
 * Bundles many unrelated helpers into one class whose three untyped slots, object1 to object3,
 * take their meaning from the type code each constructor sets. Every instance method casts those
 * slots to the types its matching constructor stored, so a method works only on an instance built
 * for it. The roles include splitting styled text into paragraphs, pacing and showing interstitial
 * ads, storing document overlays in SQLite, converting colors through XYZ, measuring layout
 * widgets, serving subtitle cues, reading image headers and watching network connectivity. Static
 * fields shared by all instances carry the interstitial pacing state: showInterstitial counts
 * attempts, onAdDisplayed stamps the show time, and shouldShowInterstitial weighs both against
 * remote config.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.utils.Logger;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.android.gms.measurement.internal.zznv;
import com.google.android.gms.measurement.internal.zzoj;
import com.elnovo.database.AppDatabase;

import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Shared holder whose fields take a different meaning depending on {@link #type}.
 */
public class ObjectHolder
implements ConnectivityMonitor,
MaxAdListener,
ValueProvider,
CueTimeline,
CancelListener,
LayoutInfoProvider,
ResponseCallback,
ImageSource,
MediaExtractorOutput {
    /**
     * Counts showInterstitial calls since the last displayed ad; recordShown resets it to zero and
     * shouldShowInterstitial compares it with inter_count.
     */
    public static int shownCount;
    /**
     * Elapsed-realtime millis of the last displayed interstitial; a negative value makes
     * shouldShowInterstitial return true at once.
     */
    public static long lastShownTime = -1L;
    /**
     * Used only to reach the ad_remote_config shared preferences; while null, pacing falls back to
     * count 0 and a 90 second interval.
     */
    public static Context appContext;
    /**
     * Created on the first getInstance call with type 2, whose constructor puts a main-looper
     * Handler in object2.
     */
    public static ObjectHolder sharedInstance;
    public static ObjectHolder defaultInstance;
    public static final Object LOCK = new Object();
    /**
     * Chooses the meaning of the three slots; toString is the only method shown that branches on
     * it, and only for 12.
     */
    public int type;
    public Object object2;
    public Object object1;
    public Object object3;

    /**
     * Builds type 14: splits the text into paragraph ranges that cover it end to end, gives each
     * range a merged paragraph style and its own spans shifted to paragraph-relative offsets, and
     * stores one ParagraphIntrinsicInfo per range in object3. object1 keeps the annotated text and
     * object2 a lazy value from IntrinsicsLambda variant 0. Example: text length 10 with one
     * paragraph style on [3,6) yields ranges [0,3) default, [3,6) merged and [6,10) default.
     */
    public ObjectHolder(AnnotatedText annotatedText, TextStyleSpec style, ScreenDensity density, FontResolver fontResolver) {
        this.type = 14;
        List spanStyles = annotatedText.spanStyles;
        Objects.requireNonNull(density);
        Objects.requireNonNull(fontResolver);
        this.object1 = annotatedText;
        IntrinsicsLambda maxWidthInit = new IntrinsicsLambda(this, 1);
        LazyThreadMode mode = LazyThreadMode.NONE;
        LazyUtils.lazy(mode, maxWidthInit);
        int spanIndex = 0;
        this.object2 = LazyUtils.lazy(mode, new IntrinsicsLambda(this, 0));
        ParagraphStyleSpec defaultParagraphStyle = style.paragraphStyle;
        Objects.requireNonNull(defaultParagraphStyle);
        String text = annotatedText.text;
        int length = text.length();
        List paragraphStyles = annotatedText.paragraphStyles;
        // The gap logic compares each start with the previous end, so it expects the paragraph
        // styles to be sorted and non-overlapping.
        ArrayList ranges = new ArrayList<>();
        int styleCount = paragraphStyles.size();
        int styleIndex = 0;
        int lastEnd = 0;
        // Fill the gaps between explicit paragraph styles with the default style
        while (styleIndex < styleCount) {
            TextRange range = (TextRange) paragraphStyles.get(styleIndex);
            ParagraphStyleSpec paragraphStyle = (ParagraphStyleSpec) range.item;
            int start = range.start;
            int end = range.end;
            // A start past the previous end leaves uncovered text, which is filled with a
            // default-styled range.
            if (start != lastEnd) {
                ranges.add(new TextRange(defaultParagraphStyle, lastEnd, start));
            }
            // The explicit style is merged over the default, so fields it leaves unset take the
            // default's values.
            ParagraphStyleSpec merged = defaultParagraphStyle.merge(paragraphStyle);
            ranges.add(new TextRange(merged, start, end));
            styleIndex++;
            lastEnd = end;
        }
        // Text after the last explicit style gets a trailing default range.
        if (lastEnd != length) {
            ranges.add(new TextRange(defaultParagraphStyle, lastEnd, length));
        }
        // With empty text and no styles, one empty range [0,0) is added so that infoList is never
        // empty.
        if (ranges.isEmpty()) {
            ranges.add(new TextRange(defaultParagraphStyle, 0, 0));
        }
        int rangeCount = ranges.size();
        ArrayList infoList = new ArrayList<>(rangeCount);
        int rangeTotal = ranges.size();
        int rangeIndex = 0;
        while (rangeIndex < rangeTotal) {
            TextRange range = (TextRange) ranges.get(rangeIndex);
            int start = range.start;
            int end = range.end;
            // An empty range gets an empty string without calling substring.
            String paragraphText = start != end ? text.substring(start, end) : "";
            List paragraphSpans;
            if (start == end) {
                paragraphSpans = EmptyCollections.EMPTY_LIST;
            } else if (start == 0 && end >= text.length()) {
                paragraphSpans = spanStyles;
                spanStyles = paragraphSpans;
            } else {
                int spanCount = spanStyles.size();
                ArrayList intersecting = new ArrayList<>(spanCount);
                int spanTotal = spanStyles.size();
                // Keeps every span that intersect reports as overlapping this paragraph.
                for (; spanIndex < spanTotal; spanIndex++) {
                    Object span = spanStyles.get(spanIndex);
                    TextRange spanRange = (TextRange) span;
                    if (AnnotatedTextUtils.intersect(start, end, spanRange.start, spanRange.end)) {
                        intersecting.add(span);
                    }
                }
                int intersectingCount = intersecting.size();
                ArrayList shifted = new ArrayList<>(intersectingCount);
                int intersectingTotal = intersecting.size();
                for (int j = 0; j < intersectingTotal; j++) {
                    TextRange spanRange = (TextRange) intersecting.get(j);
                    Object item = spanRange.item;
                    // Each span is clamped to the paragraph and then shifted to its start; a span
                    // [2,8) in paragraph [5,10) becomes [0,3).
                    int spanStart = CommonUtils.coerceIn(spanRange.start, start, end) - start;
                    int spanEnd = CommonUtils.coerceIn(spanRange.end, start, end) - start;
                    shifted.add(new TextRange(item, spanStart, spanEnd));
                }
                paragraphSpans = shifted;
            }
            Objects.requireNonNull(paragraphSpans);
            ParagraphStyleSpec paragraphStyle = (ParagraphStyleSpec) range.item;
            // A paragraph with no text direction takes the default style's direction, while
            // keeping its own alignment, line height and indent.
            if (paragraphStyle.textDirection == null) {
                TextDirectionSpec textDirection = defaultParagraphStyle.textDirection;
                TextAlignment textAlign = paragraphStyle.textAlign;
                long lineHeight = paragraphStyle.lineHeight;
                TextIndentSpec textIndent = paragraphStyle.textIndent;
                paragraphStyle = new ParagraphStyleSpec(textAlign, textDirection, lineHeight, textIndent, null);
            }
            SpanStyleSpec spanStyle = style.spanStyle;
            ParagraphStyleSpec mergedStyle = defaultParagraphStyle.merge(paragraphStyle);
            Objects.requireNonNull(spanStyle);
            TextStyleSpec paragraphTextStyle = new TextStyleSpec(spanStyle, mergedStyle, 0);
            ArrayList placeholders = new ArrayList<>(0);
            int placeholderCount = placeholders.size();
            ArrayList paragraphPlaceholders = new ArrayList<>(placeholderCount);
            int placeholderTotal = placeholders.size();
            int placeholderIndex = 0;
            // Each placeholder must lie wholly inside the paragraph and is shifted to paragraph
            // offsets; any placeholder that crosses the boundary raises an IllegalArgument error.
            while (placeholderIndex < placeholderTotal) {
                TextRange placeholder = (TextRange) placeholders.get(placeholderIndex);
                int placeholderStart = placeholder.start;
                if (start <= placeholderStart) {
                    int placeholderEnd = placeholder.end;
                    if (placeholderEnd <= end) {
                        Object item = placeholder.item;
                        paragraphPlaceholders.add(new TextRange(item, placeholderStart - start, placeholderEnd - start));
                        placeholderIndex++;
                        continue;
                    }
                }
                ErrorUtils.throwIllegalArgument("placeholder can not overlap with paragraph.");
                throw null;
            }
            ParagraphIntrinsicsImpl intrinsics = new ParagraphIntrinsicsImpl(paragraphText, paragraphTextStyle, paragraphSpans, paragraphPlaceholders, fontResolver, density);
            // The info keeps the absolute start and end in the full text, not the shifted ones.
            infoList.add(new ParagraphIntrinsicInfo(intrinsics, start, end));
            rangeIndex++;
            // Resetting the span cursor makes the next paragraph scan the span list from its first
            // entry.
            spanIndex = 0;
        }
        // hasChanges reads this list.
        object3 = infoList;
    }

    /**
     * Creates the shared instance on the first call and returns the same object on later calls.
     */
    public static ObjectHolder getInstance() {
        ObjectHolder instance;
        if (sharedInstance == null) {
            sharedInstance = new ObjectHolder(2);
        }
        instance = sharedInstance;
        return instance;
    }

    /**
     * Decides whether an interstitial may be shown. It returns true before any ad has been shown.
     * A stored inter_count from 1 to 100 switches to count mode: true once shownCount reaches it,
     * so with 3 the fourth call to showInterstitial after a display passes. Otherwise inter_time
     * seconds, from 1 to 3600 and defaulting to 90, must have passed since lastShownTime: shown at
     * 100000 ms and now 150000 ms gives 50000 < 90000, so false.
     */
    public static boolean shouldShowInterstitial() {
        int count;
        if (lastShownTime < 0L) return true;
        // A count outside 0 to 100, or a missing context, is treated as 0, which selects the time
        // rule.
        if (appContext == null || (count = appContext.getApplicationContext().getSharedPreferences("ad_remote_config", Context.MODE_PRIVATE).getInt("inter_count", 0)) < 0 || count > 100) {
            count = 0;
        }
        if (count > 0) {
            if (shownCount < count) return false;
            return true;
        }
        long elapsed = SystemClock.elapsedRealtime() - lastShownTime;
        int intervalSeconds = 90;
        if (appContext != null) {
            int configured = appContext.getApplicationContext().getSharedPreferences("ad_remote_config", Context.MODE_PRIVATE).getInt("inter_time", 90);
            if (configured > 0 && configured <= 3600) {
                intervalSeconds = configured;
            }
        }
        if (elapsed < intervalSeconds * 1000L) return false;
        return true;
    }

    /**
     * Called from onAdDisplayed; restarts both the time interval and the attempt count.
     */
    public static void recordShown() {
        lastShownTime = SystemClock.elapsedRealtime();
        shownCount = 0;
    }

    /**
     * Returns a builder with empty attributes and a zero-row, two-column Object array, meaning no
     * custom options; each row is a key and value pair, read by findValue.
     */
    public static SubchannelArgsBuilder createTypedArray() {
        SubchannelArgsBuilder builder = new SubchannelArgsBuilder();
        builder.attributes = RequestHeaders.EMPTY;
        Class clazz = Object.class;
        int[] dimensions = new int[2];
        dimensions[0] = 0;
        dimensions[1] = 2;
        builder.customOptions = (Object[][])Array.newInstance(clazz, dimensions);
        return builder;
    }

    /**
     * Wraps the styled attributes in a type 19 holder; recycle must be called once the attributes
     * have been read, as TypedArray requires.
     */
    public static ObjectHolder obtainStyledHolder(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        return new ObjectHolder(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
    }

    public void recycle() {
        ((TypedArray) object2).recycle();
    }

    /**
     * Type 16: removes this user's overlay rows whose largest_batch_id equals the given id.
     */
    public void deleteOverlays(int largestBatchId) {
        ((SqlDatabaseHelper) this.object1).execute("DELETE FROM document_overlays WHERE uid = ? AND largest_batch_id = ?", (String) this.object3, largestBatchId);
    }

    /**
     * Type 16: upserts one row per entry, keyed by user, collection and document id. A null
     * mutation throws a NullPointerException that names its key. For key path rooms/a/messages/b
     * the group is messages, the encoded collection path is rooms/a/messages and the document id
     * is b.
     */
    public void saveOverlays(HashMap overlays, int largestBatchId) {
        for (Map.Entry entry : (Set<Map.Entry>) overlays.entrySet()) {
            DocumentKey key = (DocumentKey) entry.getKey();
            OverlayMutation mutation = (OverlayMutation) entry.getValue();
            if (mutation == null) {
                String message = "null value for key: " + key;
                throw new NullPointerException(message);
            }
            Object[] args = new Object[6];
            ResourcePath path = key.path;
            // The collection group is the second-to-last segment of the document path.
            String collectionGroup = path.getSegment(path.segments.size() - 2);
            ResourcePath keyPath = key.path;
            String collectionPath = PathEncoder.encode(keyPath.popLast());
            String documentId = keyPath.getLastSegment();
            SqlDatabaseHelper database = (SqlDatabaseHelper) this.object1;
            args[0] = (String) this.object3;
            args[1] = collectionGroup;
            args[2] = collectionPath;
            args[3] = documentId;
            args[4] = largestBatchId;
            // The mutation is stored as serialized protobuf bytes, which parseOverlay decodes.
            args[5] = ((SerializerHolder) this.object2).serializer.encodeMutation(mutation).toByteArray();
            database.execute("INSERT OR REPLACE INTO document_overlays (uid, collection_group, collection_path, document_id, largest_batch_id, overlay_mutation) VALUES (?, ?, ?, ?, ?, ?)",
                    args);
        }
    }

    /**
     * Every call counts an attempt, even one that shows nothing. The ad is shown only when it
     * exists, no earlier callback is pending, its activity is usable and not excluded, pacing
     * allows it and it is ready; the callback is then kept in object3 until onAdHidden or
     * onAdDisplayFailed runs it. In every other case the callback runs at once.
     */
    public void showInterstitial(Runnable onFinished) {
        shownCount++;
        MaxInterstitialAd interstitialAd = (MaxInterstitialAd) this.object1;
        if (interstitialAd != null && (Runnable) this.object3 == null && ActivityChecks.isUsable(interstitialAd.getActivity())
                && !AdPlacements.isExcluded(((MaxInterstitialAd) this.object1).getActivity()) && shouldShowInterstitial() && ((MaxInterstitialAd) this.object1).isReady()) {
            this.object3 = onFinished;
            MaxInterstitialAd ad = (MaxInterstitialAd) this.object1;
            ad.showAd(AdPlacements.placementFor(ad.getActivity()));
            return;
        }
        onFinished.run();
    }

    /**
     * Type 3: clears the minimum sizes while the new width and height are set, then restores them
     * with negative values raised to 0. It then runs a layout of the root container in object3
     * with the given pass.
     */
    public void setContainerSize(LayoutContainer container, int pass, int width, int height) {
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = minWidth;
        }
        if (minHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = minHeight;
        }
        LayoutContainer root = (LayoutContainer) this.object3;
        root.pass = pass;
        root.layout();
    }

    /**
     * Type 5: converts from the source space to XYZ, scales each component by the white-point
     * transform when there is one, then hands the values to the destination space's fromXyz.
     */
    public void transformColor(float[] color) {
        float[] xyz = ((ColorSpaceSpec) this.object1).toXyz(color);
        float[] transform = (float[]) this.object3;
        if (transform != null) {
            xyz[0] *= transform[0];
            xyz[1] *= transform[1];
            xyz[2] *= transform[2];
        }
        ((ColorSpaceSpec) this.object2).fromXyz(xyz);
    }

    /**
     * Type 3: rebuilds the list in object1 with every child whose horizontal or vertical behavior
     * is 3, then flags the measurer as dirty.
     */
    public void collectVariableChildren(LayoutContainer container) {
        ArrayList variableChildren = (ArrayList) this.object1;
        variableChildren.clear();
        int size = container.children.size();
        for (int i = 0; i < size; i++) {
            LayoutWidget child = (LayoutWidget) container.children.get(i);
            int[] behaviors = child.behaviors;
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                variableChildren.add(child);
            }
        }
        container.measurer.dirty = true;
    }

    @Override
    public ScreenDensity getDensity() {
        return (ScreenDensity)this.object1;
    }

    /**
     * Type 16: turns stored bytes back into an Overlay with its batch id; a protobuf parse error
     * goes to Assertions.fail with the exception in the message.
     */
    public Overlay parseOverlay(int largestBatchId, byte[] bytes) {
        try {
            MutationProto proto = MutationProto.parseFrom(bytes);
            OverlayMutation mutation = ((SerializerHolder) this.object2).serializer.decodeMutation(proto);
            return new Overlay(largestBatchId, mutation);
        }
        catch (InvalidProtoException exception) {
            Assertions.fail("Overlay failed to parse: %s", exception);
            throw null;
        }
    }

    /**
     * Type 9: builds the instance on the first call by applying the factory to the config in
     * object3; synchronized, so concurrent first callers create it only once.
     */
    public synchronized void ensureInstance() {
        if ((LazyInstance) this.object2 == null) {
            this.object2 = ((InstanceFactory) this.object1).apply((InstanceConfig) this.object3);
        }
    }

    @Override
    public long getSize() {
        return SizeUtils.toSize(((NodeCoordinator)this.object3).size);
    }

    /**
     * Type 19: a resource reference is resolved through AppCompatResources, and the plain
     * TypedArray lookup is used when there is no resource id or that lookup returns null.
     */
    public ColorStateList getColorStates(int index) {
        TypedArray typedArray = (TypedArray)this.object2;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList((Context)this.object1, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    @Override
    public void endTracks() {
        ((MediaExtractorOutput)this.object1).endTracks();
    }

    /**
     * Same resolution order as getColorStates, but for drawables.
     */
    public Drawable getDrawableAttr(int index) {
        TypedArray typedArray = (TypedArray)this.object2;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable((Context)this.object1, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawableAttr, this returns null when the attribute has no resource id, rather than
     * falling back to the TypedArray. The lookup holds the DrawableManager singleton's lock.
     */
    public Drawable getDrawableIfKnown(int index) {
        if (((TypedArray) this.object2).hasValue(index)) {
            int resourceId = ((TypedArray) this.object2).getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.get();
                Context context = (Context) this.object1;
                Drawable drawable;
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Asks the parsers in object2 for the image type of the buffer in object1.
     */
    @Override
    public ImageHeaderParser.ImageType parseImageType() throws IOException {
        ArrayList parsers = (ArrayList)this.object2;
        return ImageHeaderParserUtils.getType(parsers, ByteBufferUtils.prepare((ByteBuffer)this.object1));
    }

    /**
     * Type 21: object3 holds a sorted copy of every start and end time, so the count is twice the
     * number of cues.
     */
    @Override
    public int getEventTimeCount() {
        return ((long[])this.object3).length;
    }

    @Override
    public LayoutDirectionKind getLayoutDirection() {
        return ((DrawScopeHolder)this.object2).coordinator.layoutNode.layoutDirection;
    }

    /**
     * Searches the sorted event times with binarySearchCeil; -1 means the search landed past the
     * last event time.
     */
    @Override
    public int getNextEventTimeIndex(long timeUs) {
        long[] eventTimes = (long[])this.object3;
        int index = ArrayUtils.binarySearchCeil(eventTimes, timeUs, false);
        if (index < eventTimes.length) {
            return index;
        }
        return -1;
    }

    /**
     * Type 19: the TypedValue in object3 is created on first use and reused by later calls. It
     * returns null when the attribute has no resource id or the context is restricted.
     */
    public Typeface loadFont(int index, int style, FontCallback callback) {
        int resourceId = ((TypedArray)this.object2).getResourceId(index, 0);
        if (resourceId != 0) {
            TypedValue typedValue = (TypedValue)this.object3;
            if (typedValue == null) {
                typedValue = new TypedValue();
                this.object3 = typedValue;
            }
            Context context = (Context)this.object1;
            if (!context.isRestricted()) {
                return FontLoader.loadFont(context, resourceId, typedValue, style, callback, true, false);
            }
        }
        return null;
    }

    /**
     * Reads the three providers afresh and builds a new QueryStatement on each call.
     */
    @Override
    public Object get() {
        Context context = (Context)((ValueProvider)this.object1).get();
        StoreComponent store = (StoreComponent)((ValueProvider)this.object2).get();
        ConfigComponent config = (ConfigComponent)((LazyProvider)this.object3).get();
        return new QueryStatement(context, store, config);
    }

    /**
     * Type 21: a cue is active when its start is at or before timeUs and its end is after it, so a
     * cue on [1 s, 3 s) shows at 2 s but not at 3 s. A line of -Float.MAX_VALUE marks a cue with
     * no line position; such cues are set apart and placed later.
     */
    @Override
    public List getCues(long timeUs) {
        List cues = (List)this.object1;
        ArrayList result = new ArrayList<>();
        ArrayList unpositioned = new ArrayList<>();
        int i = 0;
        for (int index = 0; index < cues.size(); index++) {
            long[] times = (long[])this.object2;
            int timeIndex = index * 2;
            if (times[timeIndex] <= timeUs) {
                timeIndex++;
                if (timeUs < times[timeIndex]) {
                    TimedCue timedCue = (TimedCue)cues.get(index);
                    CueItem cue = timedCue.cue;
                    if (cue.line == -3.4028235E38F) {
                        unpositioned.add(timedCue);
                    } else {
                        result.add(cue);
                    }
                }
            }
        }
        // Cues without a line position are stacked from the bottom in order
        Collections.sort(unpositioned, new ComparatorLambda(11));
        for (; i < unpositioned.size(); i++) {
            CueBuilder builder = ((TimedCue)unpositioned.get(i)).cue.buildUpon();
            // After sorting, the first unpositioned cue gets line -1, the next -2, and so on, with
            // lineType 1.
            builder.line = -1 - i;
            builder.lineType = 1;
            result.add(builder.build());
        }
        return result;
    }

    /**
     * Type 21: fails the argument check for any index outside the sorted event-time array.
     */
    @Override
    public long getEventTime(int index) {
        long[] eventTimes = (long[])this.object3;
        CommonUtils.checkArgument(index >= 0);
        CommonUtils.checkArgument(index < eventTimes.length);
        return eventTimes[index];
    }

    /**
     * Type 14: true as soon as any font state's current value is not the same reference as its
     * initial value, checked across all paragraphs.
     */
    public boolean hasChanges() {
        ArrayList infoList = (ArrayList)this.object3;
        int size = infoList.size();
        for (int i = 0; i < size; ++i) {
            ArrayList fontStates = ((ParagraphIntrinsicInfo)infoList.get(i)).intrinsics.fontStates;
            int stateCount = fontStates.size();
            for (int j = 0; j < stateCount; ++j) {
                FontStateSnapshot snapshot = (FontStateSnapshot)fontStates.get(j);
                if (snapshot.state.getValue() != snapshot.initialValue) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Scans the option pairs in order and returns the value of the first row whose key is the same
     * reference as CustomOptionKeys.TARGET, or null.
     */
    public Object findValue() {
        int index = 0;
        while (index < ((Object[][])this.object3).length) {
            Object[] option = ((Object[][])this.object3)[index];
            if (CustomOptionKeys.TARGET == option[0]) return option[1];
            ++index;
        }
        return null;
    }

    /**
     * Type 3: loads the widget's behaviors and size into the shared MeasureSpecHolder and calls
     * the measurer. It then copies back the measured width, height and baseline, and returns
     * whether the measurer asked for another solver pass.
     */
    public boolean measureChild(int strategy, LayoutWidget widget, WidgetMeasurer measurer) {
        MeasureSpecHolder measure = (MeasureSpecHolder)this.object2;
        int[] behaviors = widget.behaviors;
        int[] matchDefaults = widget.matchConstraintDefaults;
        measure.horizontalBehavior = behaviors[0];
        boolean baselineFlag = true;
        measure.verticalBehavior = behaviors[1];
        measure.horizontalDimension = widget.getWidth();
        measure.verticalDimension = widget.getHeight();
        measure.measuredNeedsSolverPass = false;
        measure.measureStrategy = strategy;
        int horizontalMatch = measure.horizontalBehavior == 3 ? 1 : 0;
        int verticalMatch = measure.verticalBehavior == 3 ? 1 : 0;
        int horizontalRatio = horizontalMatch != 0 && widget.dimensionRatio > 0.0f ? 1 : 0;
        int verticalRatio = verticalMatch != 0 && widget.dimensionRatio > 0.0f ? 1 : 0;
        // An axis with behavior 3, a positive dimension ratio and match default 4 is measured with
        // behavior 1.
        if (horizontalRatio != 0 && matchDefaults[0] == 4) {
            measure.horizontalBehavior = 1;
        }
        if (verticalRatio != 0 && matchDefaults[1] == 4) {
            measure.verticalBehavior = 1;
        }
        measurer.measure(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.hasBaseline = measure.measuredHasBaseline;
        // The widget keeps a baseline only when the measured baseline distance is above zero.
        widget.hasBaseline = (widget.baselineDistance = measure.measuredBaseline) <= 0 ? false : baselineFlag;
        // The strategy is cleared so the shared holder does not carry it into the next
        // measurement.
        measure.measureStrategy = 0;
        return measure.measuredNeedsSolverPass;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        Log.d("adTest", "Interstitial ad clicked.");
    }

    /**
     * Takes the pending callback and clears the slot before running it, so showInterstitial can
     * store a new one; a fresh ad load starts as well.
     */
    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.d("adTest", "Interstitial ad failed to display: " + maxError.getMessage());
        Runnable runnable = (Runnable)this.object3;
        this.object3 = null;
        MaxInterstitialAd interstitialAd = (MaxInterstitialAd)this.object1;
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Stamping the show time here starts the pacing interval that shouldShowInterstitial checks.
     */
    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Log.d("adTest", "Interstitial ad displayed." + maxAd.getNetworkName());
        ObjectHolder.recordShown();
    }

    /**
     * Same hand-off as a failed display: clear and run the pending callback, and load the next ad.
     */
    @Override
    public void onAdHidden(MaxAd maxAd) {
        Log.d("adTest", "Interstitial ad hidden. Reloading...");
        Runnable runnable = (Runnable)this.object3;
        this.object3 = null;
        MaxInterstitialAd interstitialAd = (MaxInterstitialAd)this.object1;
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Schedules a reload task 15 seconds later on the Handler in object2.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.d("adTest", "Interstitial ad failed to load: " + maxError.getMessage());
        ((Handler)this.object2).postDelayed(new ReloadTask(this, 2), 15000L);
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Log.d("adTest", "Interstitial ad loaded." + maxAd.getNetworkName());
    }

    /**
     * Ends the cancelled animation: clears it from the view, finishes the parent's view transition
     * and completes the signal.
     */
    @Override
    public void onCancel() {
        View view = (View)this.object1;
        view.clearAnimation();
        ((ViewGroup)this.object2).endViewTransition(view);
        ((AnimationSignal)this.object3).complete();
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        ByteBuffer byteBuffer = ByteBufferUtils.prepare((ByteBuffer)this.object1);
        return BitmapFactory.decodeStream(ByteBufferUtil.toStream(byteBuffer), null, options);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void setListener(SeekMapSpec seekMap) {
        ((MediaExtractorOutput)this.object1).setListener(seekMap);
    }

    /**
     * Type 15: unregisters the network callback that the constructor registered.
     */
    @Override
    public void shutdown() {
        ((ConnectivityManager)this.object1).unregisterNetworkCallback((NetworkCallbackImpl)this.object3);
    }

    /**
     * Tries each parser in turn and returns the first orientation that is not -1. The finally
     * block rewinds the buffer to position 0 so the next parser reads from the start. It returns
     * -1 when the buffer is null or no parser finds an orientation.
     */
    @Override
    public int readType() throws IOException {
        ArrayList parsers = (ArrayList)this.object2;
        ByteBuffer byteBuffer = ByteBufferUtils.prepare((ByteBuffer)this.object1);
        ArrayPool pool = (ArrayPool)this.object3;
        if (byteBuffer != null) {
            int size = parsers.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser parser = (ImageHeaderParser)parsers.get(i);
                int result;
                try {
                    result = parser.getOrientation(byteBuffer, pool);
                }
                finally {
                    ((Buffer)byteBuffer).position(0);
                }
                if (result != -1) {
                    return result;
                }
            }
        }
        return -1;
    }

    /**
     * Only type 12 gets the field listing of addresses, attributes and custom options; every other
     * type uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 12: {
                ToStringHelper helper = CommonUtils.toStringHelper(this);
                helper.add((List)this.object1, "addrs");
                helper.add((RequestHeaders)this.object2, "attrs");
                helper.add(Arrays.deepToString((Object[][])this.object3), "customOptions");
                return helper.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Type 18: a track of type 3 is wrapped in a SubtitleTrackOutput, created once per id and
     * cached in object3, so repeated calls return the same wrapper. Any other track type passes
     * straight through to the wrapped output.
     */
    @Override
    public TrackOutputSink track(int id, int trackType) {
        SparseArray outputs = (SparseArray)this.object3;
        MediaExtractorOutput output = (MediaExtractorOutput)this.object1;
        if (trackType != 3) {
            return output.track(id, trackType);
        }
        SubtitleTrackOutput existing = (SubtitleTrackOutput)outputs.get(id);
        if (existing != null) {
            return existing;
        }
        SubtitleTrackOutput created = new SubtitleTrackOutput(output.track(id, trackType), (SubtitleParserFactory)this.object2);
        outputs.put(id, created);
        return created;
    }

    /**
     * Type 15: the changed network counts with the availability passed in, and every other network
     * counts if it reports the internet capability. Online is true if any of them is connected.
     * The flag is written to the callback only while its target is still referenced; once the
     * target is gone, the callback is released.
     */
    public void onNetworkChanged(Network network, boolean isAvailable) {
        Network[] allNetworks = ((ConnectivityManager)this.object1).getAllNetworks();
        boolean online = false;
        for (Network candidate : allNetworks) {
            boolean connected;
            if (ObjectUtils.areEqual(candidate, network)) {
                connected = isAvailable;
            } else {
                NetworkCapabilities networkCapabilities = ((ConnectivityManager)this.object1).getNetworkCapabilities(candidate);
                connected = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
            if (connected) {
                online = true;
                break;
            }
        }
        NetworkObserverCallback callback = (NetworkObserverCallback)this.object2;
        UnitValue result;
        if ((ObservedTarget)callback.targetRef.get() != null) {
            callback.isOnline = online;
            result = UnitValue.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            callback.release();
        }
    }

    /**
     * Column 0 holds the serialized mutation and column 1 the largest batch id, matching the
     * SELECT in queryOverlays.
     */
    public void processCursor(BackgroundQueue queue, HashMap overlays, Cursor cursor) {
        byte[] blob = cursor.getBlob(0);
        int largestBatchId = cursor.getInt(1);
        // The last row is parsed on the calling thread so that all results are in place on return
        (cursor.isLast() ? DirectExecutors.DIRECT : queue).execute(new OverlayParseTask(largestBatchId, 0, this, blob, overlays));
    }

    /**
     * Type 16: looks up this user's overlays for the given documents in one collection and hands
     * each row to processCursor. Ids are sent in batches of up to 898, which with the uid and
     * collection path makes 900 arguments. For 2000 ids that is three queries of 898, 898 and 204
     * ids.
     */
    public void queryOverlays(HashMap overlays, BackgroundQueue queue, CollectionPath collectionPath, ArrayList documentIds) {
        if (documentIds.isEmpty()) {
            return;
        }
        SqlDatabaseHelper database = (SqlDatabaseHelper)this.object1;
        List fixedArgs = Arrays.asList(new Object[]{(String)this.object3, PathEncoder.encode(collectionPath)});
        Iterator iterator = documentIds.iterator();
        while (iterator.hasNext()) {
            ArrayList args = new ArrayList<>(fixedArgs);
            // Keep the argument count below SQLite's bind limit
            for (int i = 0; iterator.hasNext() && i < 900 - fixedArgs.size(); i++) {
                args.add(iterator.next());
            }
            Object[] argArray = args.toArray();
            QueryStatement statement = database.prepare("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND document_id IN ("
                    + TextJoiner.repeat(argArray.length, "?", ", ") + ")");
            statement.bind(argArray);
            Cursor cursor = statement.query();
            try {
                while (cursor.moveToNext()) {
                    this.processCursor(queue, overlays, cursor);
                }
            }
            catch (Throwable throwable) {
                // On failure the cursor is closed before rethrowing, and a close error is attached
                // as suppressed; on success it is closed after the loop.
                if (cursor != null) {
                    try {
                        cursor.close();
                    }
                    catch (Throwable closeError) {
                        throwable.addSuppressed(closeError);
                    }
                }
                throw throwable;
            }
            cursor.close();
        }
    }

    /**
     * Type 15: true if any current network reports the internet capability.
     */
    @Override
    public boolean hasCapability() {
        ConnectivityManager connectivityManager = (ConnectivityManager)this.object1;
        Network[] allNetworks = connectivityManager.getAllNetworks();
        for (Network network : allNetworks) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Type 23: forwards the response to the service with the stored id and callback; the url and
     * headers are not passed on.
     */
    @Override
    public void report(String url, int responseCode, Throwable error, byte[] body, Map headers) {
        ((zznv)this.object3).q((String)this.object1, responseCode, error, body, (zzoj)this.object2);
    }

    public ObjectHolder(zznv service, String appId, zzoj callback) {
        type = 23;
        this.object1 = appId;
        this.object2 = callback;
        object3 = service;
    }

    /**
     * Type 0: keeps the database along with two DatabaseMigration objects, built with arguments 1
     * and 2.
     */
    public ObjectHolder(AppDatabase database) {
        type = 0;
        this.object1 = database;
        object2 = new DatabaseMigration(1);
        object3 = new DatabaseMigration(2);
    }

    /**
     * Type 13: for each mask, the path animation goes in object1 and the opacity animation in
     * object2 at the same index.
     */
    public ObjectHolder(List masks) {
        type = 13;
        object3 = masks;
        object1 = new ArrayList<>(masks.size());
        this.object2 = new ArrayList<>(masks.size());
        for (int i = 0; i < masks.size(); i++) {
            ((ArrayList) object1).add(((MaskSpec) masks.get(i)).path.createAnimation());
            AnimatableIntegerValue opacity = ((MaskSpec) masks.get(i)).opacity;
            ((ArrayList) this.object2).add(opacity.createAnimation());
        }
    }

    /**
     * Type 1: a non-empty folder gets a trailing slash, so images becomes images/. A callback that
     * is not a View leaves the context null and uses an empty image map rather than the one given.
     */
    public ObjectHolder(Drawable.Callback callback, String imagesFolder, HashMap images) {
        type = 1;
        this.object2 = imagesFolder;
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            this.object2 = imagesFolder.concat("/");
        }
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            object3 = new HashMap<>();
            object1 = null;
        } else {
            object1 = ((View) callback).getContext();
            object3 = images;
        }
    }

    /**
     * Type 8: takes the density from the holder's layout node.
     */
    public ObjectHolder(DrawScopeHolder holder, NodeCoordinator coordinator) {
        type = 8;
        this.object2 = holder;
        object3 = coordinator;
        object1 = holder.coordinator.layoutNode.density;
    }

    /**
     * Type 21: object2 keeps the start and end time of each cue in cue order for getCues, and
     * object3 keeps a sorted copy for the event-time methods. Cues on [0,2) and [1,3) give
     * {0,2,1,3} and {0,1,2,3}.
     */
    public ObjectHolder(ArrayList cues) {
        type = 21;
        object1 = Collections.unmodifiableList(new ArrayList<>(cues));
        this.object2 = new long[cues.size() * 2];
        for (int i = 0; i < cues.size(); i++) {
            TimedCue timedCue = (TimedCue) cues.get(i);
            int timeIndex = i * 2;
            long[] times = (long[]) this.object2;
            times[timeIndex] = timedCue.startTimeUs;
            times[timeIndex + 1] = timedCue.endTimeUs;
        }
        long[] times = (long[]) this.object2;
        long[] sortedTimes = Arrays.copyOf(times, times.length);
        object3 = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    public ObjectHolder(Object first, Object second, Object third, int type) {
        this.type = type;
        object1 = first;
        object2 = second;
        object3 = third;
    }

    /**
     * Type 16: a user with a null uid is stored as an empty string, so the overlay queries always
     * bind a non-null uid.
     */
    public ObjectHolder(SqlDatabaseHelper database, SerializerHolder serializer, AuthUser user) {
        this.type = 16;
        this.object1 = database;
        this.object2 = serializer;
        String uid = user.uid;
        object3 = uid == null ? "" : uid;
    }

    public ObjectHolder(MediaExtractorOutput output, SubtitleParserFactory parserFactory) {
        type = 18;
        this.object1 = output;
        this.object2 = parserFactory;
        object3 = new SparseArray<>();
    }

    /**
     * Type 4 fills all three slots from SharedUtils.newEmpty, type 6 leaves them null, and every
     * other type gets a main-looper Handler in object2, which onAdLoadFailed uses for retries.
     */
    public ObjectHolder(int type) {
        this.type = type;
        switch (type) {
            case 4:
                object1 = SharedUtils.newEmpty();
                object2 = SharedUtils.newEmpty();
                object3 = SharedUtils.newEmpty();
                return;
            case 6:
                return;
            default:
                object2 = new Handler(Looper.getMainLooper());
                return;
        }
    }

    /**
     * Type 9: object2 stays null until ensureInstance builds it.
     */
    public ObjectHolder(InstanceFactory factory) {
        type = 9;
        this.object1 = factory;
        object3 = new InstanceConfig();
    }

    public ObjectHolder(Context context, TypedArray typedArray) {
        type = 19;
        this.object1 = context;
        this.object2 = typedArray;
    }

    public ObjectHolder(Context context, LocationManager locationManager) {
        type = 20;
        object3 = new LocationState();
        this.object1 = context;
        this.object2 = locationManager;
    }

    /**
     * Type 15: registers a callback for networks with the internet capability as soon as it is
     * built and sets itself as the callback's monitor; shutdown must be called to unregister.
     */
    public ObjectHolder(ConnectivityManager connectivityManager, NetworkObserverCallback callback) {
        type = 15;
        this.object1 = connectivityManager;
        this.object2 = callback;
        callback.monitor = this;
        NetworkCallbackImpl networkCallback = new NetworkCallbackImpl(this, 4);
        object3 = networkCallback;
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback);
    }

    /**
     * Type 3: an empty variable-children list, a reusable measure holder and the root container.
     */
    public ObjectHolder(LayoutContainer container) {
        type = 3;
        object1 = new ArrayList<>();
        object2 = new MeasureSpecHolder();
        object3 = container;
    }

    /**
     * Type 5: a space that passes the model check is adapted to D50 before it is stored, while the
     * white-point transform is computed from the spaces as given.
     */
    public ObjectHolder(ColorSpaceSpec source, ColorSpaceSpec destination, int intent) {
        this(CommonUtils.modelEquals(source.model, 12884901888L) ? SharedUtils.adaptToD50(source) : source,
                CommonUtils.modelEquals(destination.model, 12884901888L) ? SharedUtils.adaptToD50(destination) : destination,
                computeTransform(source, destination, intent), 5);
    }

    // White point scaling used when exactly one of the two color spaces is RGB
    private static float[] computeTransform(ColorSpaceSpec source, ColorSpaceSpec destination, int intent) {
        // Only intent 3 can produce a transform; any other intent returns null, so transformColor
        // applies no scaling.
        float[] destinationWhite = Illuminants.D50_XYZ;
        float[] transform = null;
        if (intent == 3) {
            boolean sourceRgb = CommonUtils.modelEquals(source.model, 12884901888L);
            boolean destinationRgb = CommonUtils.modelEquals(destination.model, 12884901888L);
            if ((!sourceRgb || !destinationRgb) && (sourceRgb || destinationRgb)) {
                // The RGB side supplies its own white point, and the other side uses D50.
                WhitePoint whitePoint = ((RgbColorSpace) (!sourceRgb ? destination : source)).whitePoint;
                float[] sourceWhite;
                if (sourceRgb) {
                    sourceWhite = whitePoint.toXyz();
                } else {
                    sourceWhite = destinationWhite;
                }
                if (destinationRgb) {
                    destinationWhite = whitePoint.toXyz();
                }
                // Component-wise ratio of source white to destination white; with an RGB source of
                // white point w and a non-RGB destination, the result is w divided by D50 for each
                // component.
                transform = new float[]{sourceWhite[0] / destinationWhite[0], sourceWhite[1] / destinationWhite[1], sourceWhite[2] / destinationWhite[2]};
            }
        }
        return transform;
    }

    /**
     * Type 12: rejects null addresses, attributes or options, with a message naming each one.
     */
    public ObjectHolder(List addresses, RequestHeaders attrs, Object[][] customOptions) {
        type = 12;
        Checks.checkNotNull(addresses, "addresses are not set");
        object1 = addresses;
        Checks.checkNotNull(attrs, "attrs");
        this.object2 = attrs;
        Checks.checkNotNull(customOptions, "customOptions");
        object3 = customOptions;
    }
}
