package com.google.android.gms.maps;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int ambientEnabled = 0x7f040032;
        public static final int cameraBearing = 0x7f04008e;
        public static final int cameraMaxZoomPreference = 0x7f04008f;
        public static final int cameraMinZoomPreference = 0x7f040090;
        public static final int cameraTargetLat = 0x7f040091;
        public static final int cameraTargetLng = 0x7f040092;
        public static final int cameraTilt = 0x7f040093;
        public static final int cameraZoom = 0x7f040094;
        public static final int latLngBoundsNorthEastLatitude = 0x7f040250;
        public static final int latLngBoundsNorthEastLongitude = 0x7f040251;
        public static final int latLngBoundsSouthWestLatitude = 0x7f040252;
        public static final int latLngBoundsSouthWestLongitude = 0x7f040253;
        public static final int liteMode = 0x7f0402bc;
        public static final int mapType = 0x7f0402c0;
        public static final int uiCompass = 0x7f0404b0;
        public static final int uiMapToolbar = 0x7f0404b1;
        public static final int uiRotateGestures = 0x7f0404b2;
        public static final int uiScrollGestures = 0x7f0404b3;
        public static final int uiScrollGesturesDuringRotateOrZoom = 0x7f0404b4;
        public static final int uiTiltGestures = 0x7f0404b5;
        public static final int uiZoomControls = 0x7f0404b6;
        public static final int uiZoomGestures = 0x7f0404b7;
        public static final int useViewLifecycle = 0x7f0404bb;
        public static final int zOrderOnTop = 0x7f0404ed;
    }

    public static final class id {
        private id() {}

        public static final int hybrid = 0x7f0a0198;
        public static final int none = 0x7f0a0331;
        public static final int normal = 0x7f0a0332;
        public static final int satellite = 0x7f0a03e3;
        public static final int terrain = 0x7f0a048e;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] MapAttrs = {
            0x7f040032, 0x7f04008e, 0x7f04008f, 0x7f040090, 0x7f040091,
            0x7f040092, 0x7f040093, 0x7f040094, 0x7f040250, 0x7f040251,
            0x7f040252, 0x7f040253, 0x7f0402bc, 0x7f0402c0, 0x7f0404b0,
            0x7f0404b1, 0x7f0404b2, 0x7f0404b3, 0x7f0404b4, 0x7f0404b5,
            0x7f0404b6, 0x7f0404b7, 0x7f0404bb, 0x7f0404ed
        };
        public static final int MapAttrs_ambientEnabled = 0x00000000;
        public static final int MapAttrs_cameraBearing = 0x00000001;
        public static final int MapAttrs_cameraMaxZoomPreference = 0x00000002;
        public static final int MapAttrs_cameraMinZoomPreference = 0x00000003;
        public static final int MapAttrs_cameraTargetLat = 0x00000004;
        public static final int MapAttrs_cameraTargetLng = 0x00000005;
        public static final int MapAttrs_cameraTilt = 0x00000006;
        public static final int MapAttrs_cameraZoom = 0x00000007;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 0x00000008;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 0x00000009;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 0x0000000a;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 0x0000000b;
        public static final int MapAttrs_liteMode = 0x0000000c;
        public static final int MapAttrs_mapType = 0x0000000d;
        public static final int MapAttrs_uiCompass = 0x0000000e;
        public static final int MapAttrs_uiMapToolbar = 0x0000000f;
        public static final int MapAttrs_uiRotateGestures = 0x00000010;
        public static final int MapAttrs_uiScrollGestures = 0x00000011;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 0x00000012;
        public static final int MapAttrs_uiTiltGestures = 0x00000013;
        public static final int MapAttrs_uiZoomControls = 0x00000014;
        public static final int MapAttrs_uiZoomGestures = 0x00000015;
        public static final int MapAttrs_useViewLifecycle = 0x00000016;
        public static final int MapAttrs_zOrderOnTop = 0x00000017;
    }
}
