/*
 * Read-only snapshot of a pager: its mode and two orderings, the current offset, page and page
 * size, total counts, the previous, next and last page offsets, and which navigation actions are
 * enabled.
 */
package com.gallaren.ws;

public interface PagerStateStruct
{
    String getPagerMode();
    String getPrimaryOrdering();
    String getSecondaryOrdering();
    Long getCurrentOffset();
    Long getCurrentPage();
    Integer getPageSize();
    Long getTotalCount();
    Long getLowerBoundTotalCount();
    Long getPreviousPageOffset();
    Long getNextPageOffset();
    Long getLastPageOffset();
    Long getLastPageIndex();
    Boolean isFirstActionEnabled();
    Boolean isPreviousActionEnabled();
    Boolean isNextActionEnabled();
    Boolean isLastActionEnabled();
    String getNote();
    boolean isEmpty();
}
