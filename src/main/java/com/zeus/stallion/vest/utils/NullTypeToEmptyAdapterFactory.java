/*
 * Supplies Gson adapters for boxed String, Integer, Double, Float and Long that read a JSON null
 * as "" or zero instead of null. create matches the exact raw type and returns null for every
 * other type, which lets Gson use its other factories. Writing passes values through unchanged.
 */
package com.zeus.stallion.vest.utils;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.GsonUtils;

public class NullTypeToEmptyAdapterFactory implements TypeAdapterFactory {
    @Override // gson.TypeAdapterFactory
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Matching uses identity on the raw class, so primitive int.class or long.class fields are
        // not matched here; only the boxed types are.
        Class<? super T> rawType = type.getRawType();
        if (rawType == String.class) {
            return (TypeAdapter<T>) new StringAdapter();
        }
        if (rawType == Integer.class) {
            return (TypeAdapter<T>) new IntegerAdapter();
        }
        if (rawType == Double.class) {
            return (TypeAdapter<T>) new DoubleAdapter();
        }
        if (rawType == Float.class) {
            return (TypeAdapter<T>) new FloatAdapter();
        }
        if (rawType == Long.class) {
            return (TypeAdapter<T>) new LongAdapter();
        }
        return null;
    }

    public class StringAdapter extends TypeAdapter<String> {

        @Override // gson.TypeAdapter
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override // gson.TypeAdapter
        public String read(JsonReader in) throws IOException {
            String str = "";
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return str;
            }
            try {
                str = in.nextString();
            } catch (Exception e) {
                // Non-string token: re-serialize the parsed element as JSON text
                str = GsonUtils.getGson().toJson(new JsonParser().parse(in));
            }
            return str;
        }
    }

    public class IntegerAdapter extends TypeAdapter<Integer> {

        @Override // gson.TypeAdapter
        public void write(JsonWriter out, Integer value) throws IOException {
            out.value(value);
        }

        @Override // gson.TypeAdapter
        public Integer read(JsonReader in) throws IOException {
            int i = 0;
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return Integer.valueOf((int) i);
            }
            return Integer.valueOf(in.nextInt());
        }
    }

    public class DoubleAdapter extends TypeAdapter<Double> {

        @Override // gson.TypeAdapter
        public void write(JsonWriter out, Double value) throws IOException {
            out.value(value);
        }

        @Override // gson.TypeAdapter
        public Double read(JsonReader in) throws IOException {
            double d = 0.0d;
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return Double.valueOf(d);
            }
            return Double.valueOf(in.nextDouble());
        }
    }

    public class FloatAdapter extends TypeAdapter<Float> {

        @Override // gson.TypeAdapter
        public void write(JsonWriter out, Float value) throws IOException {
            out.value(value);
        }

        @Override // gson.TypeAdapter
        public Float read(JsonReader in) throws IOException {
            float f = 0.0f;
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return Float.valueOf(f);
            }
            // The value is read as a double, turned into text, then parsed as a float, so 0.1
            // becomes "0.1" and then 0.1f. Precision is cut to float range.
            return Float.valueOf(Float.parseFloat(in.nextDouble() + ""));
        }
    }

    public class LongAdapter extends TypeAdapter<Long> {

        @Override // gson.TypeAdapter
        public void write(JsonWriter out, Long value) throws IOException {
            out.value(value);
        }

        @Override // gson.TypeAdapter
        public Long read(JsonReader in) throws IOException {
            long j = 0;
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return Long.valueOf(j);
            }
            return Long.valueOf(in.nextLong());
        }
    }
}
