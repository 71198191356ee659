/*
 * Declares, without implementing, the operations on ImageTransform records, each of which can
 * throw BaseException: lookup by guid, of a single named field or of a batch of guids, paged
 * listing of whole records or of their keys only, filtered queries, counts, creation and update
 * either from separate field values or from a whole ImageTransform, and deletion by guid, by
 * object or by filter. Overloads grow by appending arguments, such as offset and count for paging
 * and then a StringCursor, so a caller picks the shortest form that carries what it needs.
 */
package com.gallaren.ws.service;

import com.gallaren.ws.BaseException;
import com.gallaren.ws.CropTransformStruct;
import com.gallaren.ws.ImageTransform;
import com.gallaren.ws.ReferrerInfoStruct;
import com.gallaren.ws.ResizeTransformStruct;
import com.gallaren.ws.RotateTransformStruct;
import com.gallaren.ws.core.StringCursor;

import java.util.List;

/**
 * Image transform service: reads, pages, queries and writes ImageTransform records.
 */
public interface ImageTransformService
{
    ImageTransform getImageTransform(String guid) throws BaseException;
    /**
     * The result is typed Object, so the caller has to cast it to the type it expects for that
     * field.
     */
    Object getImageTransform(String guid, String field) throws BaseException;
    List<ImageTransform> getImageTransforms(List<String> guids) throws BaseException;
    List<ImageTransform> getAllImageTransforms() throws BaseException;
    List<ImageTransform> getAllImageTransforms(String ordering, Long offset, Integer count) throws BaseException;
    List<ImageTransform> getAllImageTransforms(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllImageTransformKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllImageTransformKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Filter, ordering and params are plain strings and every value is passed as a String, so
     * typed values have to be turned into text by the caller.
     */
    List<ImageTransform> findImageTransforms(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ImageTransform> findImageTransforms(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ImageTransform> findImageTransforms(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findImageTransformKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findImageTransformKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * Several neighbouring parameters are all String, such as inputFormat, inputImage,
     * outputFormat and outputImage, so a swapped argument still compiles; keep call sites in this
     * order.
     */
    String createImageTransform(String user, String transformType, ResizeTransformStruct resizeTransform, CropTransformStruct cropTransform, RotateTransformStruct rotateTransform, String inputFormat, String inputImage, String outputFormat, String outputImage, Boolean deferred, Integer transformStatus, ReferrerInfoStruct referrerInfo, String note, String status) throws BaseException;
    String createImageTransform(ImageTransform imageTransform) throws BaseException;
    Boolean updateImageTransform(String guid, String user, String transformType, ResizeTransformStruct resizeTransform, CropTransformStruct cropTransform, RotateTransformStruct rotateTransform, String inputFormat, String inputImage, String outputFormat, String outputImage, Boolean deferred, Integer transformStatus, ReferrerInfoStruct referrerInfo, String note, String status) throws BaseException;
    Boolean updateImageTransform(ImageTransform imageTransform) throws BaseException;
    Boolean deleteImageTransform(String guid) throws BaseException;
    Boolean deleteImageTransform(ImageTransform imageTransform) throws BaseException;
    Long deleteImageTransforms(String filter, String params, List<String> values) throws BaseException;
}
