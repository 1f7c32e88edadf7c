/*
 * Three boolean listen options, each false until the caller sets it.
 */
package unnamed;

public final class ListenFlags {
    public boolean includeDocumentChanges;
    public boolean includeMetadataChanges;
    public boolean waitForSync;
}
