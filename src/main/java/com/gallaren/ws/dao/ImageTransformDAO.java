/*
 * Defines how ImageTransformDataObject records are read and written by guid. Lookups accept one
 * guid or a list of them. Listing and search overloads grow step by step: ordering and paging
 * first, then grouping and a unique flag for find, and finally a StringCursor named forwardCursor.
 * Counting, creating, updating and deleting complete the set, and all methods declare
 * BaseException.
 */
package com.gallaren.ws.dao;

import com.gallaren.ws.BaseException;
import com.gallaren.ws.core.StringCursor;
import com.gallaren.ws.data.ImageTransformDataObject;

import java.util.List;

public interface ImageTransformDAO
{
    ImageTransformDataObject getImageTransform(String guid) throws BaseException;
    List<ImageTransformDataObject> getImageTransforms(List<String> guids) throws BaseException;
    List<ImageTransformDataObject> getAllImageTransforms() throws BaseException;
    List<ImageTransformDataObject> getAllImageTransforms(String ordering, Long offset, Integer count) throws BaseException;
    List<ImageTransformDataObject> getAllImageTransforms(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key-only counterpart of the paged listing: it takes the same ordering, offset and count but
     * returns a list of String keys instead of data objects.
     */
    List<String> getAllImageTransformKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllImageTransformKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<ImageTransformDataObject> findImageTransforms(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ImageTransformDataObject> findImageTransforms(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<ImageTransformDataObject> findImageTransforms(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ImageTransformDataObject> findImageTransforms(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findImageTransformKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findImageTransformKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Create takes a whole data object and returns a String, while update returns a Boolean.
     */
    String createImageTransform(ImageTransformDataObject imageTransform) throws BaseException;
    Boolean updateImageTransform(ImageTransformDataObject imageTransform) throws BaseException;
    Boolean deleteImageTransform(String guid) throws BaseException;
    Boolean deleteImageTransform(ImageTransformDataObject imageTransform) throws BaseException;
    Long deleteImageTransforms(String filter, String params, List<String> values) throws BaseException;

}
