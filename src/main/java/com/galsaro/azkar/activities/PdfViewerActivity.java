/*
 * Inflates activity_pdf_viewer through data binding and sets the toolbar title, then has the bound
 * pdfView load the named asset.
 */
package com.galsaro.azkar.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.galsaro.azkar.R;

import azkar.ui.databinding.PdfViewBinding;
import app.ui.BaseNavActivity;

/**
 * Shows the PDF asset named by the "fileName" extra under the "title" extra.
 */
public class PdfViewerActivity extends BaseNavActivity {

    public PdfViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DataBindingUtil both sets the content view and returns the binding that gives access to
        // pdfView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer);

        setToolbarTitle(getIntent().getStringExtra("title"));

        binding.pdfView.fromAsset(getIntent().getStringExtra("fileName")).load();
    }
}
