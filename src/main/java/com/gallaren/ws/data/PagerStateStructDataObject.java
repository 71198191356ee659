/*
 * Holds a pager's state as seventeen nullable values that JDO stores only embedded in an owner and
 * loads with it: ordering strings, offsets, page counters, page size, totals, four action flags
 * and a note. The accessors store and return the values as given and derive nothing. The current
 * page is not computed from offset and size, and the enabled flags are not computed from the
 * offsets. isEmpty, equals, hashCode and toString all walk the same fields in the same order, so a
 * new field must be added to all four.
 */
package com.gallaren.ws.data;

import com.gallaren.ws.PagerStateStruct;

import java.io.Serializable;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded pager state wrapped by PagerStateStructBean. It has no uuid.
 */
@PersistenceCapable(embeddedOnly="true", detachable="true")
public class PagerStateStructDataObject implements PagerStateStruct, Serializable
{
    /**
     * pagerMode and the two orderings are free strings; nothing here restricts or checks their
     * content.
     */
    @Persistent(defaultFetchGroup="true")
    private String pagerMode;
    @Persistent(defaultFetchGroup="true")
    private String primaryOrdering;
    @Persistent(defaultFetchGroup="true")
    private String secondaryOrdering;
    /**
     * currentOffset and currentPage are stored independently; setting one never updates the other.
     */
    @Persistent(defaultFetchGroup="true")
    private Long currentOffset;
    @Persistent(defaultFetchGroup="true")
    private Long currentPage;
    /**
     * pageSize is an Integer while the offsets and counts are Long, so it never equals one of them
     * even when the numbers match.
     */
    @Persistent(defaultFetchGroup="true")
    private Integer pageSize;
    /**
     * totalCount and lowerBoundTotalCount are kept side by side and either may be null; nothing
     * checks that the lower bound is at most the total.
     */
    @Persistent(defaultFetchGroup="true")
    private Long totalCount;
    @Persistent(defaultFetchGroup="true")
    private Long lowerBoundTotalCount;
    /**
     * The previous, next and last page offsets and the last page index are stored exactly as set,
     * with no check against currentOffset or pageSize.
     */
    @Persistent(defaultFetchGroup="true")
    private Long previousPageOffset;
    @Persistent(defaultFetchGroup="true")
    private Long nextPageOffset;
    @Persistent(defaultFetchGroup="true")
    private Long lastPageOffset;
    @Persistent(defaultFetchGroup="true")
    private Long lastPageIndex;
    /**
     * The four action flags are Boolean, so each has three states: null, true and false.
     */
    @Persistent(defaultFetchGroup="true")
    private Boolean firstActionEnabled;
    @Persistent(defaultFetchGroup="true")
    private Boolean previousActionEnabled;
    @Persistent(defaultFetchGroup="true")
    private Boolean nextActionEnabled;
    @Persistent(defaultFetchGroup="true")
    private Boolean lastActionEnabled;
    @Persistent(defaultFetchGroup="true")
    private String note;

    /**
     * Leaves every field null, so a new instance reports isEmpty true until something is set.
     */
    public PagerStateStructDataObject()
    {
    }

    public String getPagerMode()
    {
        return this.pagerMode;
    }
    public void setPagerMode(String pagerMode)
    {
        this.pagerMode = pagerMode;
    }

    public String getPrimaryOrdering()
    {
        return this.primaryOrdering;
    }
    public void setPrimaryOrdering(String primaryOrdering)
    {
        this.primaryOrdering = primaryOrdering;
    }

    public String getSecondaryOrdering()
    {
        return this.secondaryOrdering;
    }
    public void setSecondaryOrdering(String secondaryOrdering)
    {
        this.secondaryOrdering = secondaryOrdering;
    }

    /**
     * Getters return the stored value with no defaulting, so callers receive null for anything
     * never set.
     */
    public Long getCurrentOffset()
    {
        return this.currentOffset;
    }
    public void setCurrentOffset(Long currentOffset)
    {
        this.currentOffset = currentOffset;
    }

    public Long getCurrentPage()
    {
        return this.currentPage;
    }
    public void setCurrentPage(Long currentPage)
    {
        this.currentPage = currentPage;
    }

    public Integer getPageSize()
    {
        return this.pageSize;
    }
    /**
     * Any Integer is accepted, including zero, negative numbers and null.
     */
    public void setPageSize(Integer pageSize)
    {
        this.pageSize = pageSize;
    }

    public Long getTotalCount()
    {
        return this.totalCount;
    }
    public void setTotalCount(Long totalCount)
    {
        this.totalCount = totalCount;
    }

    public Long getLowerBoundTotalCount()
    {
        return this.lowerBoundTotalCount;
    }
    public void setLowerBoundTotalCount(Long lowerBoundTotalCount)
    {
        this.lowerBoundTotalCount = lowerBoundTotalCount;
    }

    public Long getPreviousPageOffset()
    {
        return this.previousPageOffset;
    }
    public void setPreviousPageOffset(Long previousPageOffset)
    {
        this.previousPageOffset = previousPageOffset;
    }

    public Long getNextPageOffset()
    {
        return this.nextPageOffset;
    }
    public void setNextPageOffset(Long nextPageOffset)
    {
        this.nextPageOffset = nextPageOffset;
    }

    public Long getLastPageOffset()
    {
        return this.lastPageOffset;
    }
    public void setLastPageOffset(Long lastPageOffset)
    {
        this.lastPageOffset = lastPageOffset;
    }

    public Long getLastPageIndex()
    {
        return this.lastPageIndex;
    }
    public void setLastPageIndex(Long lastPageIndex)
    {
        this.lastPageIndex = lastPageIndex;
    }

    /**
     * Returns the wrapper Boolean; unboxing a null result into a boolean throws
     * NullPointerException.
     */
    public Boolean isFirstActionEnabled()
    {
        return this.firstActionEnabled;
    }
    public void setFirstActionEnabled(Boolean firstActionEnabled)
    {
        this.firstActionEnabled = firstActionEnabled;
    }

    public Boolean isPreviousActionEnabled()
    {
        return this.previousActionEnabled;
    }
    public void setPreviousActionEnabled(Boolean previousActionEnabled)
    {
        this.previousActionEnabled = previousActionEnabled;
    }

    public Boolean isNextActionEnabled()
    {
        return this.nextActionEnabled;
    }
    public void setNextActionEnabled(Boolean nextActionEnabled)
    {
        this.nextActionEnabled = nextActionEnabled;
    }

    public Boolean isLastActionEnabled()
    {
        return this.lastActionEnabled;
    }
    public void setLastActionEnabled(Boolean lastActionEnabled)
    {
        this.lastActionEnabled = lastActionEnabled;
    }

    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    /**
     * Any non-null field, including false for an action flag or 0 for a count, makes the state
     * non-empty; for example, setting only firstActionEnabled to false gives false here.
     */
    public boolean isEmpty()
    {
        if(this.pagerMode != null) {
            return false;
        }
        if(this.primaryOrdering != null) {
            return false;
        }
        if(this.secondaryOrdering != null) {
            return false;
        }
        if(this.currentOffset != null) {
            return false;
        }
        if(this.currentPage != null) {
            return false;
        }
        if(this.pageSize != null) {
            return false;
        }
        if(this.totalCount != null) {
            return false;
        }
        if(this.lowerBoundTotalCount != null) {
            return false;
        }
        if(this.previousPageOffset != null) {
            return false;
        }
        if(this.nextPageOffset != null) {
            return false;
        }
        if(this.lastPageOffset != null) {
            return false;
        }
        if(this.lastPageIndex != null) {
            return false;
        }
        if(this.firstActionEnabled != null) {
            return false;
        }
        if(this.previousActionEnabled != null) {
            return false;
        }
        if(this.nextActionEnabled != null) {
            return false;
        }
        if(this.lastActionEnabled != null) {
            return false;
        }
        if(this.note != null) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Exact class match is required, so a subclass instance is never equal to an instance of
        // this class.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        PagerStateStructDataObject thatObj = (PagerStateStructDataObject) obj;
        // Every field uses the same null-safe test: it fails when exactly one side is null, or
        // when both are non-null and the values' equals is false.
        if((this.pagerMode == null && thatObj.getPagerMode() != null)
          || (this.pagerMode != null && thatObj.getPagerMode() == null)
          || (this.pagerMode != null && !this.pagerMode.equals(thatObj.getPagerMode()))) {
            return false;
        }
        if((this.primaryOrdering == null && thatObj.getPrimaryOrdering() != null)
          || (this.primaryOrdering != null && thatObj.getPrimaryOrdering() == null)
          || (this.primaryOrdering != null && !this.primaryOrdering.equals(thatObj.getPrimaryOrdering()))) {
            return false;
        }
        if((this.secondaryOrdering == null && thatObj.getSecondaryOrdering() != null)
          || (this.secondaryOrdering != null && thatObj.getSecondaryOrdering() == null)
          || (this.secondaryOrdering != null && !this.secondaryOrdering.equals(thatObj.getSecondaryOrdering()))) {
            return false;
        }
        if((this.currentOffset == null && thatObj.getCurrentOffset() != null)
          || (this.currentOffset != null && thatObj.getCurrentOffset() == null)
          || (this.currentOffset != null && !this.currentOffset.equals(thatObj.getCurrentOffset()))) {
            return false;
        }
        if((this.currentPage == null && thatObj.getCurrentPage() != null)
          || (this.currentPage != null && thatObj.getCurrentPage() == null)
          || (this.currentPage != null && !this.currentPage.equals(thatObj.getCurrentPage()))) {
            return false;
        }
        // The pageSize comparison uses Integer.equals, so only another Integer with the same value
        // passes.
        if((this.pageSize == null && thatObj.getPageSize() != null)
          || (this.pageSize != null && thatObj.getPageSize() == null)
          || (this.pageSize != null && !this.pageSize.equals(thatObj.getPageSize()))) {
            return false;
        }
        if((this.totalCount == null && thatObj.getTotalCount() != null)
          || (this.totalCount != null && thatObj.getTotalCount() == null)
          || (this.totalCount != null && !this.totalCount.equals(thatObj.getTotalCount()))) {
            return false;
        }
        if((this.lowerBoundTotalCount == null && thatObj.getLowerBoundTotalCount() != null)
          || (this.lowerBoundTotalCount != null && thatObj.getLowerBoundTotalCount() == null)
          || (this.lowerBoundTotalCount != null && !this.lowerBoundTotalCount.equals(thatObj.getLowerBoundTotalCount()))) {
            return false;
        }
        if((this.previousPageOffset == null && thatObj.getPreviousPageOffset() != null)
          || (this.previousPageOffset != null && thatObj.getPreviousPageOffset() == null)
          || (this.previousPageOffset != null && !this.previousPageOffset.equals(thatObj.getPreviousPageOffset()))) {
            return false;
        }
        if((this.nextPageOffset == null && thatObj.getNextPageOffset() != null)
          || (this.nextPageOffset != null && thatObj.getNextPageOffset() == null)
          || (this.nextPageOffset != null && !this.nextPageOffset.equals(thatObj.getNextPageOffset()))) {
            return false;
        }
        if((this.lastPageOffset == null && thatObj.getLastPageOffset() != null)
          || (this.lastPageOffset != null && thatObj.getLastPageOffset() == null)
          || (this.lastPageOffset != null && !this.lastPageOffset.equals(thatObj.getLastPageOffset()))) {
            return false;
        }
        if((this.lastPageIndex == null && thatObj.getLastPageIndex() != null)
          || (this.lastPageIndex != null && thatObj.getLastPageIndex() == null)
          || (this.lastPageIndex != null && !this.lastPageIndex.equals(thatObj.getLastPageIndex()))) {
            return false;
        }
        // The Boolean fields are read from the other object through its isX getters; null and
        // false are distinct here, so an unset flag does not equal a flag set to false.
        if((this.firstActionEnabled == null && thatObj.isFirstActionEnabled() != null)
          || (this.firstActionEnabled != null && thatObj.isFirstActionEnabled() == null)
          || (this.firstActionEnabled != null && !this.firstActionEnabled.equals(thatObj.isFirstActionEnabled()))) {
            return false;
        }
        if((this.previousActionEnabled == null && thatObj.isPreviousActionEnabled() != null)
          || (this.previousActionEnabled != null && thatObj.isPreviousActionEnabled() == null)
          || (this.previousActionEnabled != null && !this.previousActionEnabled.equals(thatObj.isPreviousActionEnabled()))) {
            return false;
        }
        if((this.nextActionEnabled == null && thatObj.isNextActionEnabled() != null)
          || (this.nextActionEnabled != null && thatObj.isNextActionEnabled() == null)
          || (this.nextActionEnabled != null && !this.nextActionEnabled.equals(thatObj.isNextActionEnabled()))) {
            return false;
        }
        if((this.lastActionEnabled == null && thatObj.isLastActionEnabled() != null)
          || (this.lastActionEnabled != null && thatObj.isLastActionEnabled() == null)
          || (this.lastActionEnabled != null && !this.lastActionEnabled.equals(thatObj.isLastActionEnabled()))) {
            return false;
        }
        // The note takes part in equality like every other field, so two states differing only in
        // note are unequal.
        if((this.note == null && thatObj.getNote() != null)
          || (this.note != null && thatObj.getNote() == null)
          || (this.note != null && !this.note.equals(thatObj.getNote()))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Seeded with 7, each of the seventeen fields folds in as 31 * hash + field hash, with
        // null adding 0. After pagerMode alone is null the value is 31 * 7 + 0 = 217; later steps
        // can overflow and wrap, but the result stays deterministic and consistent with equals.
        int _hash = 7;
        int delta = 0;

        delta = (this.pagerMode == null) ? 0 : this.pagerMode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.primaryOrdering == null) ? 0 : this.primaryOrdering.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.secondaryOrdering == null) ? 0 : this.secondaryOrdering.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.currentOffset == null) ? 0 : this.currentOffset.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.currentPage == null) ? 0 : this.currentPage.hashCode();
        _hash = 31 * _hash + delta;
        // pageSize uses Integer.hashCode and the Long fields use Long.hashCode, the same values
        // that equals compares.
        delta = (this.pageSize == null) ? 0 : this.pageSize.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.totalCount == null) ? 0 : this.totalCount.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.lowerBoundTotalCount == null) ? 0 : this.lowerBoundTotalCount.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.previousPageOffset == null) ? 0 : this.previousPageOffset.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.nextPageOffset == null) ? 0 : this.nextPageOffset.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.lastPageOffset == null) ? 0 : this.lastPageOffset.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.lastPageIndex == null) ? 0 : this.lastPageIndex.hashCode();
        _hash = 31 * _hash + delta;
        // A null flag adds 0 while false and true add their Boolean hash codes, so the three
        // states usually hash differently.
        delta = (this.firstActionEnabled == null) ? 0 : this.firstActionEnabled.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.previousActionEnabled == null) ? 0 : this.previousActionEnabled.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.nextActionEnabled == null) ? 0 : this.nextActionEnabled.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.lastActionEnabled == null) ? 0 : this.lastActionEnabled.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public String toString()
    {
        // Fields print in declaration order, each as name:value; with a trailing semicolon, and
        // null appends the text null, e.g. pageSize:null;.
        StringBuilder sb = new StringBuilder();
        sb.append("pagerMode:").append(this.pagerMode).append(";");
        sb.append("primaryOrdering:").append(this.primaryOrdering).append(";");
        sb.append("secondaryOrdering:").append(this.secondaryOrdering).append(";");
        sb.append("currentOffset:").append(this.currentOffset).append(";");
        sb.append("currentPage:").append(this.currentPage).append(";");
        sb.append("pageSize:").append(this.pageSize).append(";");
        sb.append("totalCount:").append(this.totalCount).append(";");
        sb.append("lowerBoundTotalCount:").append(this.lowerBoundTotalCount).append(";");
        sb.append("previousPageOffset:").append(this.previousPageOffset).append(";");
        sb.append("nextPageOffset:").append(this.nextPageOffset).append(";");
        sb.append("lastPageOffset:").append(this.lastPageOffset).append(";");
        sb.append("lastPageIndex:").append(this.lastPageIndex).append(";");
        sb.append("firstActionEnabled:").append(this.firstActionEnabled).append(";");
        sb.append("previousActionEnabled:").append(this.previousActionEnabled).append(";");
        sb.append("nextActionEnabled:").append(this.nextActionEnabled).append(";");
        sb.append("lastActionEnabled:").append(this.lastActionEnabled).append(";");
        // The note is the last entry, so the output always ends with a semicolon even when the
        // note is null.
        sb.append("note:").append(this.note).append(";");
        return sb.toString();
    }

}
