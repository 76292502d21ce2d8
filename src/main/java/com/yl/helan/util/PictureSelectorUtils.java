/*
 * Wraps the PictureSelector library to open its gallery for images or video with preset options.
 * It also sets up a 4-column RecyclerView grid backed by a GridImageAdapter to show the picks. The
 * gallery openers return nothing; results come back to the given Activity's onActivityResult under
 * a request code. The instance openers use 100 for images and 200 for video, while the static ones
 * use whatever code they are given. The instance openers also set theme, camera and compression
 * options, and the static ones set fewer options.
 */
package com.yl.helan.util;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yl.helan.R;
import com.yl.helan.adapter.GridImageAdapter;
import com.yl.helan.widget.FullyGridLayoutManager;

import java.util.List;

/**
 * 图片选择
 */

public class PictureSelectorUtils {

    /**
     * 单张图片上传
     */
    public void openSinglePictureSelectorDialog(Activity activity){
        // Uses request code 100, the same as openPictureSelectorDialog, so the code alone does not
        // tell a single pick from a multiple pick. selectionMode 1 means single choice.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 图片
                .theme(R.style.picture_QQ_style)// 主题样式设置
                .selectionMode(1)// 单选
                .compressGrade(3)// 设置luban压缩策略
                .isCamera(true)// 是否显示拍照按钮 true or false
                .compress(true)// 是否压缩 true or false
                .compressMode(1)// 压缩方式
                .forResult(100);//结果回调onActivityResult code
    }

    /**
     * 打开图片选择器  多选
     */
    public void openPictureSelectorDialog(Activity activity, List<LocalMedia> localMediasList) {
        // The cap of 5 matches setSelectMax(5) in initPictureSelector, so the picker and the grid
        // agree on the limit. localMediasList passes in the items chosen earlier.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 图片
                .theme(R.style.picture_QQ_style)// 主题样式设置
                .maxSelectNum(5)// 最大图片选择数量
                .selectionMode(2)// 多选
                .compressGrade(3)// 设置luban压缩策略
                .isCamera(true)// 是否显示拍照按钮 true or false
                .compress(true)// 是否压缩 true or false
                .compressMode(1)// 压缩方式
                .selectionMedia(localMediasList)// 传入已选图片
                .forResult(100);//结果回调onActivityResult code
    }

    /**
     * 打开视频选择器  单选
     */
    public void openVideoSelectorDialog(Activity activity, List<LocalMedia> localMediasList) {
        // Request code 200 separates video results from the image results under 100. The
        // single-choice mode matches setSelectMax(1) in initVideoSelector.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())// 视频
                .theme(R.style.picture_QQ_style)// 主题样式设置
                .selectionMode(1)// 单选
                .compressGrade(3)// 设置luban压缩策略
                .isCamera(true)// 是否显示拍照按钮 true or false
                .compress(true)// 是否压缩 true or false
                .compressMode(1)// 压缩方式
                .selectionMedia(localMediasList)// 传入已选视频
                .forResult(200);//结果回调onActivityResult code
    }

    /**
     * 图片选择初始化
     */
    public GridImageAdapter initPictureSelector(Activity activity, RecyclerView rVView, GridImageAdapter.onAddPicClickListener onAddClickListener) {
        // Each call puts a new layout manager and a new adapter on rVView. The caller should keep
        // the returned adapter, since it is the one now shown.
        FullyGridLayoutManager picManager = new FullyGridLayoutManager(activity,
                4, GridLayoutManager.VERTICAL, false);
        rVView.setLayoutManager(picManager);
        GridImageAdapter adapter = new GridImageAdapter(activity,
                onAddClickListener);
        adapter.setSelectMax(5);
        rVView.setAdapter(adapter);
        return adapter;
    }

    /**
     * 视频选择初始化
     */
    public GridImageAdapter initVideoSelector(Activity activity, RecyclerView rVView, GridImageAdapter.onAddPicClickListener onAddClickListener) {
        // Same 4-column grid as for images, but the adapter is capped at one item to match the
        // single-video picker.
        FullyGridLayoutManager videoManager = new FullyGridLayoutManager(activity,
                4, GridLayoutManager.VERTICAL, false);
        rVView.setLayoutManager(videoManager);
        GridImageAdapter adapter = new GridImageAdapter(activity,
                onAddClickListener);
        adapter.setSelectMax(1);
        rVView.setAdapter(adapter);
        return adapter;
    }

    /**
     * 多张图片选择（压缩），已选图片传入
     */
    public static void getImageMultipleOption(Activity activity, List<LocalMedia> selectList, int maxNum, int requestCode) {
        // maxNum and requestCode come from the caller, so they must agree with the caller's grid
        // limit and its onActivityResult handling.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 图片
                .maxSelectNum(maxNum)// 最大图片选择数量
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .compress(true)// 上传用压缩图 (compressPath)
                .selectionMedia(selectList)// 传入已选图片
                .forResult(requestCode);
    }

    /**
     * 单张图片选择（压缩）
     */
    public static void getImageSingleOption(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 图片
                .selectionMode(PictureConfig.SINGLE)// 单选
                .compress(true)// 上传用压缩图 (compressPath)
                .forResult(requestCode);
    }

    /**
     * 单个视频选择
     */
    public static void getVideoSingleOption(Activity activity, int requestCode) {
        // Unlike the image pickers, this one requests no compression.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())// 视频
                .selectionMode(PictureConfig.SINGLE)// 单选
                .forResult(requestCode);
    }

}
