/*
 * Defines the fixed set of care actions, each pairing a display name, an icon resource and a
 * bracketed code string.
 */
package com.rh.rosehome.beans;

import com.rh.rosehome.R;

//养护
public class Operate {

    public enum OperateItem {
        /**
         * Declaration order sets ordinal() and the order of values(), so reordering the constants
         * changes anything that relies on them.
         */
        watering("浇水", R.drawable.e200,"[p001]"),
        prune("修剪", R.drawable.e201,"[p002]"),
        fertilize("施肥", R.drawable.e202,"[p003]"),
        sterilization("杀菌", R.drawable.e203,"[p004]"),
        insecticide("杀虫", R.drawable.e204,"[p005]"),
        bowl("换盆", R.drawable.e205,"[p006]"),
        traction("牵引", R.drawable.e206,"[p007]"),
        transplant("移栽", R.drawable.e207,"[p008]");
        private String name;
        private int imgRes;
        private String code;

        OperateItem(String name, int imgRes, String code) {
            this.name = name;
            this.imgRes = imgRes;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        /**
         * The setters change the shared enum constant itself, so a change is seen everywhere that
         * constant is used until the process ends.
         */
        public void setName(String name) {
            this.name = name;
        }

        public int getImgRes() {
            return imgRes;
        }

        public void setImgRes(int imgRes) {
            this.imgRes = imgRes;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
