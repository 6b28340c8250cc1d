/*
 * Runs create, read, list, update and delete round trips against the category and generic-document
 * delegates taken from Contexto. Each test stamps a name with System.nanoTime() so rows left by
 * other runs cannot match. It then renames the same VO, saves it and counts list entries that
 * carry both the returned id and the new name. The closing null read expects the delegate to
 * return null for a deleted id rather than throw.
 */
package es.renrevex.sotileza.commons.web.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import es.renrevex.sotileza.commons.Contexto;
import es.renrevex.sotileza.commons.business.vo.GenCategoriaVO;
import es.renrevex.sotileza.commons.business.vo.GenDocumentoVO;

import org.junit.Test;

/**
 * Categories and generic documents.
 */
public class CategoriaDocumentoTest {

	@Test
	public void categoriaAltaLecturaListaCambioYBaja() {
		GenCategoriaDelegate categorias = Contexto.bean(GenCategoriaDelegate.class);
		String marca = "Categoria-" + System.nanoTime();
		GenCategoriaVO categoria = new GenCategoriaVO();
		categoria.setNombre(marca);
		Integer id = categorias.newGenCategoria(categoria);
		assertEquals(marca, categorias.getGenCategoria(id).getNombre());

		categoria.setNombre(marca + "-bis");
		categorias.updateGenCategoria(categoria);
		int vistas = 0;
		// Counting every match, instead of stopping at the first one, makes the assert fail both
		// when the row is missing and when it appears twice.
		for (GenCategoriaVO c : categorias.getGenCategorias())
			if (c.getIdCategoria().equals(id) && c.getNombre().equals(marca + "-bis"))
				vistas++;
		assertEquals(1, vistas);

		categorias.deleteGenCategoria(id);
		assertNull(categorias.getGenCategoria(id));
	}

	@Test
	public void documentoAltaLecturaListaCambioYBaja() {
		GenDocumentoDelegate documentos = Contexto.bean(GenDocumentoDelegate.class);
		String marca = "Documento-" + System.nanoTime();
		GenDocumentoVO documento = new GenDocumentoVO();
		documento.setNombre(marca);
		Integer id = documentos.newGenDocumento(documento);
		assertEquals(marca, documentos.getGenDocumento(id).getNombre());

		documento.setNombre(marca + "-bis");
		documentos.updateGenDocumento(documento);
		int vistos = 0;
		// Same count as for categories: exactly one document must have both the new id and the
		// renamed name.
		for (GenDocumentoVO d : documentos.getGenDocumentos())
			if (d.getIdDocumento().equals(id) && d.getNombre().equals(marca + "-bis"))
				vistos++;
		assertEquals(1, vistos);

		documentos.deleteGenDocumento(id);
		assertNull(documentos.getGenDocumento(id));
	}
}
