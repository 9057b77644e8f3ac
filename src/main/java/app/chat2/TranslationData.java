package app.chat2;

import kotlin.jvm.internal.Intrinsics;

/**
 * One translation_table row; every field except uid may be null.
 */
public final class TranslationData {

    private int uid;

    private String tranFrom;
    private String tranTo;

    private String langFrom;
    private String langTo;

    private Integer posFrom;
    private Integer posTo;

    public TranslationData(int uid, String tranFrom, String tranTo, String langFrom, String langTo, Integer posFrom, Integer posTo) {
        this.uid = uid;
        this.tranFrom = tranFrom;
        this.tranTo = tranTo;
        this.langFrom = langFrom;
        this.langTo = langTo;
        this.posFrom = posFrom;
        this.posTo = posTo;
    }

    public final String getLangFrom() {
        return langFrom;
    }

    public final String getLangTo() {
        return langTo;
    }

    public final Integer getPosFrom() {
        return posFrom;
    }

    public final Integer getPosTo() {
        return posTo;
    }

    public final String getTranFrom() {
        return tranFrom;
    }

    public final String getTranTo() {
        return tranTo;
    }

    public final int getUid() {
        return uid;
    }

    /**
     * Compares all seven fields, with null equal only to null, through Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TranslationData)) {
            return false;
        } else {
            final TranslationData that = (TranslationData) other;
            if (this.uid != that.uid) {
                return false;
            } else if (!Intrinsics.areEqual(this.tranFrom, that.tranFrom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tranTo, that.tranTo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.langFrom, that.langFrom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.langTo, that.langTo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.posFrom, that.posFrom)) {
                return false;
            } else return Intrinsics.areEqual(this.posTo, that.posTo);
        }
    }

    /**
     * Hashes the same fields as equals, in the same order, with 0 for each null. posToHash stays 0
     * until the last step, so it also serves as the null value; assigning it earlier would corrupt
     * the hashes of null fields. Example: uid 1 with all else null gives 31^6 = 887503681. With
     * uid 3 the int overflows and wraps to -1632456253, which is allowed.
     */
    public int hashCode() {
        int hash = this.uid;
        int posToHash = 0;
        int result = (hash * 31 + (this.tranFrom == null ? 0 : this.tranFrom.hashCode())) * 31;
        hash = this.tranTo == null ? posToHash : this.tranTo.hashCode();
        result += hash;
        result *= 31;
        result += this.langFrom == null ? posToHash : this.langFrom.hashCode();
        result *= 31;
        result += this.langTo == null ? posToHash : this.langTo.hashCode();
        result *= 31;
        result += this.posFrom == null ? posToHash : this.posFrom.hashCode();
        result *= 31;
        if (this.posTo != null) {
            posToHash = this.posTo.hashCode();
        }

        return result + posToHash;
    }

    public String toString() {
        return "TranslationData(uid=" + this.uid + ", tranFrom=" + this.tranFrom + ", tranTo=" + this.tranTo + ", langFrom=" + this.langFrom + ", langTo=" + this.langTo + ", posFrom=" + this.posFrom + ", posTo=" + this.posTo + ")";
    }
}
