/*
 * Saves holiday periods through the period delegate, then reads them by id, edits and deletes
 * them, and queries them by year and authorization flags. The helper builds a period from
 * dd-MM-yyyy strings and saves it. After that the caller reads the id from the same object, so
 * save must fill it in. Each test works in its own far-off years, so its year query counts only
 * its own rows.
 */
package es.renrevex.sotileza.commons.web.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import es.renrevex.sotileza.commons.Contexto;
import es.renrevex.sotileza.commons.business.vo.GenPeriodoVac;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.Test;

/**
 * Holiday periods. The periods fall in years no other test uses.
 */
public class PeriodoVacTest {

	private final GenPeriodoVacDelegate periodos = Contexto.bean(GenPeriodoVacDelegate.class);

	private GenPeriodoVac periodo(String desde, String hasta, String descripcion, Boolean sg, Boolean dg)
			throws ParseException {
		// A new formatter on each call. A badly formatted date makes parse throw ParseException,
		// which the tests declare.
		SimpleDateFormat formato = new SimpleDateFormat("dd-MM-yyyy");
		GenPeriodoVac p = new GenPeriodoVac();
		p.setFechaDesde(formato.parse(desde));
		p.setFechaHasta(formato.parse(hasta));
		p.setDescripcion(descripcion);
		p.setAutorizaSG(sg);
		p.setAutorizaDG(dg);
		periodos.save(p);
		return p;
	}

	@Test
	public void periodoGuardadoEditadoYBorrado() throws ParseException {
		GenPeriodoVac p = periodo("01-08-2040", "15-08-2040", "PV1 verano", true, false);
		GenPeriodoVac leido = periodos.getPeriodo(p.getIdPeriodo());
		// The formatted accessor gives back the same dd-MM-yyyy text the period was built from.
		assertEquals("01-08-2040", leido.getFechaDesdeFormato());
		assertEquals(Boolean.TRUE, leido.getAutorizaSG());

		leido.setDescripcion("PV1 editado");
		leido.setAutorizaDG(true);
		periodos.save(leido);
		assertEquals("PV1 editado", periodos.getPeriodo(p.getIdPeriodo()).getDescripcion());
		assertEquals(Boolean.TRUE, periodos.getPeriodo(p.getIdPeriodo()).getAutorizaDG());
		periodos.delete(p.getIdPeriodo());
		// After delete, getPeriodo returns null rather than throwing.
		assertNull(periodos.getPeriodo(p.getIdPeriodo()));
	}

	@Test
	public void consultaPorAnyoYAutorizaciones() throws ParseException {
		// This period runs from 2041 into 2042. It is still expected among the three results for
		// 2042, and first among them.
		GenPeriodoVac navidad = periodo("20-12-2041", "07-01-2042", "PV2 navidad", false, false);
		GenPeriodoVac semana = periodo("01-04-2042", "08-04-2042", "PV2 semana santa", true, false);
		GenPeriodoVac verano = periodo("01-07-2042", "31-07-2042", "PV2 verano", true, true);
		// Falls wholly in 2043, so the 2042 query must leave it out.
		periodo("01-07-2043", "31-07-2043", "PV2 siguiente", true, true);

		GenPeriodoVac rq = new GenPeriodoVac();
		rq.setAnyoBusq("2042");
		List<GenPeriodoVac> lista = periodos.consulta(rq);
		assertEquals(3, lista.size());
		assertEquals(navidad.getIdPeriodo(), lista.get(0).getIdPeriodo());
		// Setting the SG flag to true keeps only the two 2042 periods with SG, the spring period
		// first. Adding DG true then leaves only the summer one.
		rq.setAutorizaSG(true);
		lista = periodos.consulta(rq);
		assertEquals(2, lista.size());
		assertEquals(semana.getIdPeriodo(), lista.get(0).getIdPeriodo());
		rq.setAutorizaDG(true);
		lista = periodos.consulta(rq);
		assertEquals(1, lista.size());
		assertEquals(verano.getIdPeriodo(), lista.get(0).getIdPeriodo());
		// With SG false and DG true the count stays at 1. Only the summer period has DG, and it
		// also has SG, so a false SG flag must act as no filter rather than require SG to be off.
		rq.setAutorizaSG(false);
		assertEquals(1, periodos.consulta(rq).size());
	}
}
