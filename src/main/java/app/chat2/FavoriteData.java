/*
 * Value holder for one favorite_table row: int uid, tranFrom and tranTo strings, and nullable
 * posFrom and posTo, with no language fields. ChatDaoImpl binds it for inserts and uid-keyed
 * deletes, and only the constructor sets its values.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteData {

    private int uid;

    private String tranFrom;
    private String tranTo;

    private Integer posFrom;
    private Integer posTo;

    public FavoriteData(int uid, String tranFrom, String tranTo, Integer posFrom, Integer posTo) {
        this.uid = uid;
        this.tranFrom = tranFrom;
        this.tranTo = tranTo;
        this.posFrom = posFrom;
        this.posTo = posTo;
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
     * Compares the five fields in declaration order; identical text under a different uid is
     * unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FavoriteData)) {
            return false;
        } else {
            final FavoriteData that = (FavoriteData) other;
            if (this.uid != that.uid) {
                return false;
            } else if (!Intrinsics.areEqual(this.tranFrom, that.tranFrom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tranTo, that.tranTo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.posFrom, that.posFrom)) {
                return false;
            } else return Intrinsics.areEqual(this.posTo, that.posTo);
        }
    }

    /**
     * Combines uid, tranFrom, tranTo, posFrom and posTo with multiplier 31, counting null as 0.
     * For example, uid 2 with every other field null gives 2 * 31^4 = 1847042.
     */
    public int hashCode() {
        int hash = this.uid;
        // Zero until the last step, so it serves as the null contribution for tranTo and posFrom
        // before it takes posTo's hash.
        int posToHash = 0;
        int result = (hash * 31 + (this.tranFrom == null ? 0 : this.tranFrom.hashCode())) * 31;
        hash = this.tranTo == null ? posToHash : this.tranTo.hashCode();
        result += hash;
        result *= 31;
        result += this.posFrom == null ? posToHash : this.posFrom.hashCode();
        result *= 31;
        if (this.posTo != null) {
            posToHash = this.posTo.hashCode();
        }

        return result + posToHash;
    }

    public String toString() {
        return "FavoriteData(uid=" + this.uid + ", tranFrom=" + this.tranFrom + ", tranTo=" + this.tranTo + ", posFrom=" + this.posFrom + ", posTo=" + this.posTo + ")";
    }
}
