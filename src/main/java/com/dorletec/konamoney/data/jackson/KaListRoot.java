/*
 * Response wrapper whose "data" object holds a KaList list and a resource URL, alongside the
 * BaseRoot header.
 */
package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.data.jackson.item.KaList;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class KaListRoot extends BaseRoot {
    KaListData data;

    public KaListData getData() {
        return data;
    }

    public class KaListData {
        List<KaList> kaList;
        String resourceUrl;

        public List<KaList> getKaList() {
            return kaList;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        /**
         * Lets a caller replace the list after reading; it stores the given list itself, not a
         * copy.
         */
        public void setKaList(List<KaList> kaList) {
            this.kaList = kaList;
        }
    }
}
