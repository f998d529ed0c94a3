/*
 * Holder for one date's huangli fields, most of them strings. Several fields are typed Object so
 * any value shape fits, and it also carries lists of YiBean and JiBean entries and a string list.
 */
package com.gartelin.weather.entity.original;

import java.util.List;

public class HuangLiResults  {

        public String wuxing;
        public String huangli_id;
        public String chong;
        public String date;
        public String sha;
        public String sheng_xiao;
        public String star;
        /**
         * Typed Object, so whatever value arrives here is kept with no fixed shape, and users must
         * check its type before reading it.
         */
        public Object chonsha;
        public String taishen;
        public Object zhi_ri;
        public String week;
        public String nongli_day;
        public String nongli_month;
        public String xishen;
        public String fushen;
        public String jishenyiqu;
        public Object pengzhubaiji;
        public String caishen;
        public String nongli_year;
        public String xiongshen;
        public Object ji_ri;
        public Object erbaxingxiu;
        public List<YiBean> yi;
        public List<JiBean> ji;
        public List<String> sui_ci;

        /**
         * YiBean and JiBean have identical fields: an action, a type and a list of values.
         */
        public static class YiBean {

            public String action;
            public String type;
            public List<String> values;
        }

        public static class JiBean {

            public String action;
            public String type;
            public List<String> values;
        }


}
