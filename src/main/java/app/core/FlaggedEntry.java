/*
 * Immutable metadata record for a named member of an owner: its offset, signature, optional
 * generic signature and an int bit set of flags. The flag predicates each read single bits of
 * flags and combine into the test-candidate and externally-defined classifications. copy builds a
 * modified instance field by field under a mask. Equality and hashing cover all six fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FlaggedEntry implements MetadataEntry {
    public final String ownerName;
    public final String genericSignature;
    public final String signature;
    public final String name;
    public final int flags;
    public final long offset;

    public FlaggedEntry(String ownerName, String name, long offset, String signature, String genericSignature, int flags) {
        this.ownerName = ownerName;
        this.name = name;
        this.offset = offset;
        this.signature = signature;
        this.genericSignature = genericSignature;
        this.flags = flags;
    }

    /**
     * A set mask bit keeps the value from lhs and a clear bit takes the new argument: 2 for name,
     * 4 for offset, 8 for signature, 0x20 for flags. For example, mask 6 keeps name and offset and
     * takes newSignature and newFlags. ownerName and genericSignature are always carried over.
     */
    public static FlaggedEntry copy(FlaggedEntry lhs, String newName, long newOffset, String newSignature, int newFlags, int mask) {
        String ownerName = lhs.ownerName;
        String name = (mask & 2) != 0 ? lhs.name : newName;
        long offset = (mask & 4) != 0 ? lhs.offset : newOffset;
        String signature = (mask & 8) != 0 ? lhs.signature : newSignature;
        String genericSignature = lhs.genericSignature;
        int flags = (mask & 0x20) != 0 ? lhs.flags : newFlags;
        lhs.getClass();
        return new FlaggedEntry(ownerName, name, offset, signature, genericSignature, flags);
    }

    @Override // app.core.MetadataEntry
    public final String getName() {
        return this.name;
    }

    @Override // app.core.MetadataEntry
    public final String getOwnerName() {
        return this.ownerName;
    }

    @Override // app.core.MetadataEntry
    public final String getSignature() {
        return this.signature;
    }

    @Override // app.core.MetadataEntry
    public final long getOffset() {
        return this.offset;
    }

    @Override // app.core.MetadataEntry
    public final boolean isHidden() {
        return (this.flags & 2) == 2;
    }

    public final boolean isVoided() {
        return (this.flags & 8) == 8;
    }

    public final boolean isMarkedTestOnly() {
        // Also true for a name starting with lowercase "test", compared case-sensitively, even
        // when bit 128 is clear.
        return (this.flags & 128) == 128 || StringsKt.startsWith(this.name, "test", false);
    }

    public final boolean isTestCandidate() {
        // Requires bits 1 and 1024 set, bits 2 and 16 clear, and no test-only marking; flags 1025
        // with name "run" qualifies. This needs the hidden bit clear while isExternallyDefined
        // needs it set, so no entry satisfies both.
        return !isHidden() && (this.flags & 16) != 16 && (this.flags & 1) == 1 && (this.flags & 1024) == 1024 && !isMarkedTestOnly();
    }

    public final boolean isExternallyDefined() {
        // Requires bits 1, 2 and 1024 set, bit 8 clear, and no test-only marking; flags 1027
        // qualifies unless the name starts with "test".
        return !isVoided() && (this.flags & 1024) == 1024 && isHidden() && (this.flags & 1) == 1 && !isMarkedTestOnly();
    }

    @Override // app.core.MetadataEntry
    public final String describe() {
        return EntryFormatter.toDisplayString(this) + "\nflags: " + FlagFormatter.format(this.flags) + (isVoided() ? " (Voided)" : "");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlaggedEntry)) {
            return false;
        }
        FlaggedEntry other = (FlaggedEntry) o;
        if (!Intrinsics.areEqual(this.ownerName, other.ownerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.offset != other.offset) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, other.signature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genericSignature, other.genericSignature)) {
            return false;
        }
        return this.flags == other.flags;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, so equal entries hash equally.
        // The offset is reduced to an int by xoring its high and low 32-bit halves, and a null
        // genericSignature contributes 0.
        int ownerHash = this.ownerName.hashCode() * 31;
        int nameHash = HashCombiner.combine(this.name, ownerHash, 31);
        long offset = this.offset;
        int signatureHash = HashCombiner.combine(this.signature, (nameHash + (int) (offset ^ offset >>> 32)) * 31, 31);
        String genericSignature = this.genericSignature;
        return (signatureHash + (genericSignature == null ? 0 : genericSignature.hashCode())) * 31 + this.flags;
    }

    @Override
    public final String toString() {
        String f = FlagFormatter.format(this.flags);
        return "Pe(s='" + this.name + "', f=" + f + ")";
    }
}
