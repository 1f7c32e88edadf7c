package unnamed;

public final class Effects {
    // The block is remembered under both keys and runs again when either changes.
    public static void launchedEffect(Object key1, Object key2, Runnable block, ComposeContext composer) {
        boolean invalid = composer.changed(key1) | composer.changed(key2);
        if (composer.rememberedValue() == ComposeConstants.EMPTY || invalid) {
            block.run();
            composer.updateRememberedValue(block);
        }
    }
}
