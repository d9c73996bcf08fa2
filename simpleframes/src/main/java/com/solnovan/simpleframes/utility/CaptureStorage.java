package com.solnovan.simpleframes.utility;

import java.util.ArrayList;
import java.util.List;

/**
 * The model captures that the frame blocks record while they are built.
 */
public class CaptureStorage {
    public final List<BlockCapture> REGISTRY = new ArrayList<>();
}
