/*
 * Builds one static EncoderRegistry when the class loads, mapping seven record classes, this class
 * among them, to their encoder singletons.
 */
package unnamed;

import java.util.HashMap;

public abstract class ClassTypeRegistry {

    public static final EncoderRegistry registry;

    static {
        HashMap encoders = new HashMap<>();
        HashMap overrides = new HashMap<>();
        // Each type gets its encoder in the first map and loses any entry in the second.
        encoders.put(ClassTypeRegistry.class, ClassTypeRegistryEncoder.INSTANCE);
        // The second map starts empty and only ever has keys removed, so it is still empty when it
        // is handed on.
        overrides.remove(ClassTypeRegistry.class);
        encoders.put(BatchRecord.class, BatchRecordEncoder.INSTANCE);
        overrides.remove(BatchRecord.class);
        encoders.put(SourceRecord.class, SourceRecordEncoder.INSTANCE);
        overrides.remove(SourceRecord.class);
        encoders.put(EventRecord.class, EventRecordEncoder.INSTANCE);
        overrides.remove(EventRecord.class);
        encoders.put(MetadataRecord.class, MetadataRecordEncoder.INSTANCE);
        overrides.remove(MetadataRecord.class);
        encoders.put(ContextRecord.class, ContextRecordEncoder.INSTANCE);
        overrides.remove(ContextRecord.class);
        encoders.put(DetailRecord.class, DetailRecordEncoder.INSTANCE);
        overrides.remove(DetailRecord.class);
        // Both maps are copied into fresh HashMaps before the registry gets them.
        registry = new EncoderRegistry(20, new HashMap(encoders), new HashMap(overrides));
    }
}
