package com.video;

/** Builds the processors that apply effects to video frames (made by reflection, when the effect library is present). */
public interface FrameProcessorFactory {
}
